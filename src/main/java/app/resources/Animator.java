/*
 * Maps animator resource names to fixed int identifiers; every value shares the upper half 0x7f02,
 * so none can equal a constant in the sibling Drawable class, whose values all begin 0x7f07.
 */
package app.resources;

/**
 * Each field is a constant expression that javac copies into every class reading it, so a changed
 * value reaches callers only after they are recompiled.
 */
public final class Animator {
	public static final int design_appbar_state_list_animator = 0x7f020000;
	public static final int design_fab_hide_motion_spec = 0x7f020001;
	public static final int design_fab_show_motion_spec = 0x7f020002;
	/**
	 * Values step from 0x7f020002 to 0x7f020005 here, so they stay unique and ascending but are
	 * not contiguous.
	 */
	public static final int linear_indeterminate_line1_head_interpolator = 0x7f020005;
	public static final int linear_indeterminate_line1_tail_interpolator = 0x7f020006;
	public static final int linear_indeterminate_line2_head_interpolator = 0x7f020007;
	public static final int linear_indeterminate_line2_tail_interpolator = 0x7f020008;
	public static final int mtrl_btn_state_list_anim = 0x7f020009;
	public static final int mtrl_btn_unelevated_state_list_anim = 0x7f02000a;
	public static final int mtrl_card_state_list_anim = 0x7f02000b;
	public static final int mtrl_chip_state_list_anim = 0x7f02000c;
	public static final int mtrl_extended_fab_change_size_motion_spec = 0x7f02000d;
	public static final int mtrl_extended_fab_hide_motion_spec = 0x7f02000e;
	public static final int mtrl_extended_fab_show_motion_spec = 0x7f02000f;
	public static final int mtrl_extended_fab_state_list_animator = 0x7f020010;
	public static final int mtrl_fab_hide_motion_spec = 0x7f020011;
	public static final int mtrl_fab_show_motion_spec = 0x7f020012;
	public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020013;
	public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020014;
}

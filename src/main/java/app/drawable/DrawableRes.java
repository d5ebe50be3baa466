/*
 * Declares integer identifiers for drawable resources as public static final int fields of one
 * final class, with no methods and no mutable state, so a caller just reads a field and hands the
 * number on. Values rise strictly from each declaration to the next, mostly in steps of one, with
 * a few larger jumps between groups of names. Fields outside the flag_ run, and six inside it, get
 * their number in the declaration itself. The other flag_ fields are blank finals assigned in
 * their own static blocks, and the two forms behave differently for inlining, switch labels and
 * class initialization.
 */
package app.drawable;

/**
 * Holds only static fields, so code refers to them as DrawableRes.name and gains nothing from an
 * instance. Because the class is final, no subclass can declare a field that hides one of these
 * names under a DrawableRes subtype.
 */
public final class DrawableRes {

    /**
     * Opens a run of abc_ fields that climbs by exactly one per declaration, from 2131165190 here
     * to 2131165275 at abc_vector_test, so it spans 2131165275 − 2131165190 + 1 = 86 values. Each
     * field has a constant initializer, which makes it a compile-time constant. It can serve as a
     * switch case label or annotation value, and javac copies the number into every class that
     * reads it, so those classes keep the old number until they are recompiled after a value here
     * changes.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;

    public static final int abc_action_bar_item_background_material = 2131165191;

    public static final int abc_btn_borderless_material = 2131165192;

    public static final int abc_btn_check_material = 2131165193;

    /**
     * A name that only adds a suffix to the one above still gets a distinct number, 2131165194
     * against 2131165193, so comparing identifiers never treats the two as related.
     */
    public static final int abc_btn_check_material_anim = 2131165194;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;

    public static final int abc_btn_colored_material = 2131165197;

    public static final int abc_btn_default_mtrl_shape = 2131165198;

    public static final int abc_btn_radio_material = 2131165199;

    public static final int abc_btn_radio_material_anim = 2131165200;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;

    /**
     * Numeric suffixes in these names play no part in the values. abc_btn_switch_to_on_mtrl_00001
     * is 2131165203, and the next field, ending 00012, is 2131165204, one step on, just as for the
     * fields around them.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;

    public static final int abc_cab_background_internal_bg = 2131165205;

    public static final int abc_cab_background_top_material = 2131165206;

    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;

    public static final int abc_control_background_material = 2131165208;

    public static final int abc_dialog_material_background = 2131165209;

    public static final int abc_edit_text_material = 2131165210;

    public static final int abc_ic_ab_back_material = 2131165211;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;

    public static final int abc_ic_clear_material = 2131165213;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;

    public static final int abc_ic_go_search_api_material = 2131165215;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;

    public static final int abc_ic_menu_overflow_material = 2131165218;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;

    public static final int abc_ic_search_api_material = 2131165222;

    /**
     * The star fields run 16dp, 36dp and 48dp for the full and then the half variants, 2131165223
     * to 2131165228. The size in each name has no arithmetic tie to its number, which just counts
     * up.
     */
    public static final int abc_ic_star_black_16dp = 2131165223;

    public static final int abc_ic_star_black_36dp = 2131165224;

    public static final int abc_ic_star_black_48dp = 2131165225;

    public static final int abc_ic_star_half_black_16dp = 2131165226;

    public static final int abc_ic_star_half_black_36dp = 2131165227;

    public static final int abc_ic_star_half_black_48dp = 2131165228;

    public static final int abc_ic_voice_search_api_material = 2131165229;

    /**
     * Dark and light variants are separate fields with adjacent numbers, 2131165230 and
     * 2131165231. Nothing in this class links one to the other, so code that switches between them
     * has to name each field itself.
     */
    public static final int abc_item_background_holo_dark = 2131165230;

    public static final int abc_item_background_holo_light = 2131165231;

    public static final int abc_list_divider_material = 2131165232;

    public static final int abc_list_divider_mtrl_alpha = 2131165233;

    public static final int abc_list_focused_holo = 2131165234;

    public static final int abc_list_longpressed_holo = 2131165235;

    public static final int abc_list_pressed_holo_dark = 2131165236;

    public static final int abc_list_pressed_holo_light = 2131165237;

    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;

    public static final int abc_list_selector_background_transition_holo_light = 2131165239;

    public static final int abc_list_selector_disabled_holo_dark = 2131165240;

    public static final int abc_list_selector_disabled_holo_light = 2131165241;

    public static final int abc_list_selector_holo_dark = 2131165242;

    public static final int abc_list_selector_holo_light = 2131165243;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;

    public static final int abc_popup_background_mtrl_mult = 2131165245;

    public static final int abc_ratingbar_indicator_material = 2131165246;

    public static final int abc_ratingbar_material = 2131165247;

    public static final int abc_ratingbar_small_material = 2131165248;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;

    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;

    public static final int abc_seekbar_thumb_material = 2131165254;

    public static final int abc_seekbar_tick_mark_material = 2131165255;

    public static final int abc_seekbar_track_material = 2131165256;

    public static final int abc_spinner_mtrl_am_alpha = 2131165257;

    public static final int abc_spinner_textfield_background_material = 2131165258;

    public static final int abc_switch_thumb_material = 2131165259;

    public static final int abc_switch_track_mtrl_alpha = 2131165260;

    public static final int abc_tab_indicator_material = 2131165261;

    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;

    public static final int abc_text_cursor_material = 2131165263;

    /**
     * The six handle fields, left, middle and right each in dark and then light, take 2131165264
     * through 2131165269 in that alternating order. Within these three pairs, the light field's
     * value is the dark field's value plus one.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;

    public static final int abc_text_select_handle_left_mtrl_light = 2131165265;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;

    public static final int abc_text_select_handle_right_mtrl_light = 2131165269;

    public static final int abc_textfield_activated_mtrl_alpha = 2131165270;

    public static final int abc_textfield_default_mtrl_alpha = 2131165271;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;

    public static final int abc_textfield_search_material = 2131165274;

    /**
     * Closes the abc_ run. The next declaration does not continue at 2131165276, so an identifier
     * for a following field cannot be computed by adding one past this point.
     */
    public static final int abc_vector_test = 2131165275;

    /**
     * The values jump here from 2131165275 to 2131165283, leaving 2131165276 through 2131165282
     * unassigned in this class. The btn_ group then counts up by one through 2131165290, eight
     * values for its eight fields.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165283;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165284;

    public static final int btn_checkbox_unchecked_mtrl = 2131165285;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165286;

    public static final int btn_radio_off_mtrl = 2131165287;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131165288;

    public static final int btn_radio_on_mtrl = 2131165289;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131165290;

    /**
     * Continues directly at 2131165291, one past btn_radio_on_to_off_mtrl_animation, even though
     * its name starts a new prefix.
     */
    public static final int ccp_ic_arrow_drop_down = 2131165291;

    /**
     * Another jump, from 2131165291 to 2131165318, skips 2131165317 − 2131165292 + 1 = 26 values.
     * The double underscore in these two names is an ordinary part of a Java identifier and must
     * be kept as written by any code that refers to them.
     */
    public static final int fastscroll__default_bubble = 2131165318;

    public static final int fastscroll__default_handle = 2131165319;

    /**
     * First of the flag_ run, at 2131165319 + 1 = 2131165320, right after
     * fastscroll__default_handle. Unlike the fields above, it is a blank final whose declaration
     * has no initializer, so it is not a constant variable. Readers in other classes fetch it at
     * run time instead of having the number copied in, and the first such read triggers
     * initialization of DrawableRes. The field also cannot be used as a switch case label or
     * annotation value.
     */
    public static final int flag_afghanistan;
    static {
        // Static initializers run once, in textual order, when the class is initialized, and the
        // JVM makes the stored value visible to every thread that reads the field afterwards. The
        // compiler requires each blank static final to be definitely assigned exactly once, so
        // deleting this block or adding a second assignment elsewhere both fail to compile. Each
        // block stores only a literal, so reordering the blocks would not change any value.
        flag_afghanistan = 2131165320;
    }

    public static final int flag_aland;
    static {
        flag_aland = 2131165321;
    }

    public static final int flag_albania;
    static {
        flag_albania = 2131165322;
    }

    public static final int flag_algeria;
    static {
        flag_algeria = 2131165323;
    }

    public static final int flag_american_samoa;
    static {
        flag_american_samoa = 2131165324;
    }

    public static final int flag_andorra;
    static {
        flag_andorra = 2131165325;
    }

    public static final int flag_angola;
    static {
        flag_angola = 2131165326;
    }

    public static final int flag_anguilla;
    static {
        flag_anguilla = 2131165327;
    }

    public static final int flag_antarctica;
    static {
        flag_antarctica = 2131165328;
    }

    public static final int flag_antigua_and_barbuda;
    static {
        flag_antigua_and_barbuda = 2131165329;
    }

    public static final int flag_argentina;
    static {
        flag_argentina = 2131165330;
    }

    public static final int flag_armenia;
    static {
        flag_armenia = 2131165331;
    }

    public static final int flag_aruba;
    static {
        flag_aruba = 2131165332;
    }

    public static final int flag_australia;
    static {
        flag_australia = 2131165333;
    }

    public static final int flag_austria;
    static {
        flag_austria = 2131165334;
    }

    public static final int flag_azerbaijan;
    static {
        flag_azerbaijan = 2131165335;
    }

    public static final int flag_bahamas;
    static {
        flag_bahamas = 2131165336;
    }

    public static final int flag_bahrain;
    static {
        flag_bahrain = 2131165337;
    }

    public static final int flag_bangladesh;
    static {
        flag_bangladesh = 2131165338;
    }

    public static final int flag_barbados;
    static {
        flag_barbados = 2131165339;
    }

    public static final int flag_belarus;
    static {
        flag_belarus = 2131165340;
    }

    public static final int flag_belgium;
    static {
        flag_belgium = 2131165341;
    }

    public static final int flag_belize;
    static {
        flag_belize = 2131165342;
    }

    public static final int flag_benin;
    static {
        flag_benin = 2131165343;
    }

    public static final int flag_bermuda;
    static {
        flag_bermuda = 2131165344;
    }

    public static final int flag_bhutan;
    static {
        flag_bhutan = 2131165345;
    }

    public static final int flag_bolivia;
    static {
        flag_bolivia = 2131165346;
    }

    public static final int flag_bosnia;
    static {
        flag_bosnia = 2131165347;
    }

    public static final int flag_botswana;
    static {
        flag_botswana = 2131165348;
    }

    public static final int flag_brazil;
    static {
        flag_brazil = 2131165349;
    }

    public static final int flag_british_indian_ocean_territory;
    static {
        flag_british_indian_ocean_territory = 2131165350;
    }

    public static final int flag_british_virgin_islands;
    static {
        flag_british_virgin_islands = 2131165351;
    }

    public static final int flag_brunei;
    static {
        flag_brunei = 2131165352;
    }

    public static final int flag_bulgaria;
    static {
        flag_bulgaria = 2131165353;
    }

    public static final int flag_burkina_faso;
    static {
        flag_burkina_faso = 2131165354;
    }

    public static final int flag_burundi;
    static {
        flag_burundi = 2131165355;
    }

    public static final int flag_cambodia;
    static {
        flag_cambodia = 2131165356;
    }

    public static final int flag_cameroon;
    static {
        flag_cameroon = 2131165357;
    }

    public static final int flag_canada;
    static {
        flag_canada = 2131165358;
    }

    public static final int flag_cape_verde;
    static {
        flag_cape_verde = 2131165359;
    }

    public static final int flag_cayman_islands;
    static {
        flag_cayman_islands = 2131165360;
    }

    public static final int flag_central_african_republic;
    static {
        flag_central_african_republic = 2131165361;
    }

    public static final int flag_chad;
    static {
        flag_chad = 2131165362;
    }

    public static final int flag_chile;
    static {
        flag_chile = 2131165363;
    }

    public static final int flag_china;
    static {
        flag_china = 2131165364;
    }

    public static final int flag_christmas_island;
    static {
        flag_christmas_island = 2131165365;
    }

    public static final int flag_cocos;
    static {
        flag_cocos = 2131165366;
    }

    public static final int flag_colombia;
    static {
        flag_colombia = 2131165367;
    }

    public static final int flag_comoros;
    static {
        flag_comoros = 2131165368;
    }

    public static final int flag_cook_islands;
    static {
        flag_cook_islands = 2131165369;
    }

    public static final int flag_costa_rica;
    static {
        flag_costa_rica = 2131165370;
    }

    public static final int flag_cote_divoire;
    static {
        flag_cote_divoire = 2131165371;
    }

    public static final int flag_croatia;
    static {
        flag_croatia = 2131165372;
    }

    public static final int flag_cuba;
    static {
        flag_cuba = 2131165373;
    }

    public static final int flag_curacao;
    static {
        flag_curacao = 2131165374;
    }

    public static final int flag_cyprus;
    static {
        flag_cyprus = 2131165375;
    }

    public static final int flag_czech_republic;
    static {
        flag_czech_republic = 2131165376;
    }

    public static final int flag_democratic_republic_of_the_congo;
    static {
        flag_democratic_republic_of_the_congo = 2131165377;
    }

    public static final int flag_denmark;
    static {
        flag_denmark = 2131165378;
    }

    public static final int flag_djibouti;
    static {
        flag_djibouti = 2131165379;
    }

    public static final int flag_dominica;
    static {
        flag_dominica = 2131165380;
    }

    public static final int flag_dominican_republic;
    static {
        flag_dominican_republic = 2131165381;
    }

    public static final int flag_ecuador;
    static {
        flag_ecuador = 2131165382;
    }

    public static final int flag_egypt;
    static {
        flag_egypt = 2131165383;
    }

    public static final int flag_el_salvador;
    static {
        flag_el_salvador = 2131165384;
    }

    public static final int flag_equatorial_guinea;
    static {
        flag_equatorial_guinea = 2131165385;
    }

    public static final int flag_eritrea;
    static {
        flag_eritrea = 2131165386;
    }

    public static final int flag_estonia;
    static {
        flag_estonia = 2131165387;
    }

    public static final int flag_ethiopia;
    static {
        flag_ethiopia = 2131165388;
    }

    public static final int flag_falkland_islands;
    static {
        flag_falkland_islands = 2131165389;
    }

    public static final int flag_faroe_islands;
    static {
        flag_faroe_islands = 2131165390;
    }

    public static final int flag_fiji;
    static {
        flag_fiji = 2131165391;
    }

    public static final int flag_finland;
    static {
        flag_finland = 2131165392;
    }

    public static final int flag_france;
    static {
        flag_france = 2131165393;
    }

    public static final int flag_french_polynesia;
    static {
        flag_french_polynesia = 2131165394;
    }

    public static final int flag_gabon;
    static {
        flag_gabon = 2131165395;
    }

    public static final int flag_gambia;
    static {
        flag_gambia = 2131165396;
    }

    public static final int flag_georgia;
    static {
        flag_georgia = 2131165397;
    }

    public static final int flag_germany;
    static {
        flag_germany = 2131165398;
    }

    public static final int flag_ghana;
    static {
        flag_ghana = 2131165399;
    }

    public static final int flag_gibraltar;
    static {
        flag_gibraltar = 2131165400;
    }

    public static final int flag_greece;
    static {
        flag_greece = 2131165401;
    }

    public static final int flag_greenland;
    static {
        flag_greenland = 2131165402;
    }

    public static final int flag_grenada;
    static {
        flag_grenada = 2131165403;
    }

    public static final int flag_guadeloupe;
    static {
        flag_guadeloupe = 2131165404;
    }

    public static final int flag_guam;
    static {
        flag_guam = 2131165405;
    }

    public static final int flag_guatemala;
    static {
        flag_guatemala = 2131165406;
    }

    public static final int flag_guernsey;
    static {
        flag_guernsey = 2131165407;
    }

    public static final int flag_guinea;
    static {
        flag_guinea = 2131165408;
    }

    public static final int flag_guinea_bissau;
    static {
        flag_guinea_bissau = 2131165409;
    }

    public static final int flag_guyana;
    static {
        flag_guyana = 2131165410;
    }

    /**
     * flag_guyana and flag_guyane differ by one letter and by one in value, 2131165410 and
     * 2131165411. A slip between the two names still compiles and yields the other identifier.
     */
    public static final int flag_guyane;
    static {
        flag_guyane = 2131165411;
    }

    public static final int flag_haiti;
    static {
        flag_haiti = 2131165412;
    }

    public static final int flag_honduras;
    static {
        flag_honduras = 2131165413;
    }

    public static final int flag_hong_kong;
    static {
        flag_hong_kong = 2131165414;
    }

    public static final int flag_hungary;
    static {
        flag_hungary = 2131165415;
    }

    public static final int flag_iceland;
    static {
        flag_iceland = 2131165416;
    }

    public static final int flag_india;
    static {
        flag_india = 2131165417;
    }

    public static final int flag_indonesia;
    static {
        flag_indonesia = 2131165418;
    }

    public static final int flag_iran;
    static {
        flag_iran = 2131165419;
    }

    /**
     * Unlike its neighbours, this field has its own initializer, which makes it a compile-time
     * constant. It may be a switch label, its number is inlined into readers, and reading it alone
     * does not trigger initialization of DrawableRes. Reading flag_iraq_new just below does
     * trigger it.
     */
    public static final int flag_iraq = 2131165420;

    public static final int flag_iraq_new;
    static {
        flag_iraq_new = 2131165421;
    }

    public static final int flag_ireland;
    static {
        flag_ireland = 2131165422;
    }

    public static final int flag_isleof_man;
    static {
        flag_isleof_man = 2131165423;
    }

    public static final int flag_israel;
    static {
        flag_israel = 2131165424;
    }

    public static final int flag_italy;
    static {
        flag_italy = 2131165425;
    }

    public static final int flag_jamaica;
    static {
        flag_jamaica = 2131165426;
    }

    public static final int flag_japan;
    static {
        flag_japan = 2131165427;
    }

    public static final int flag_jersey;
    static {
        flag_jersey = 2131165428;
    }

    public static final int flag_jordan;
    static {
        flag_jordan = 2131165429;
    }

    public static final int flag_kazakhstan;
    static {
        flag_kazakhstan = 2131165430;
    }

    public static final int flag_kenya;
    static {
        flag_kenya = 2131165431;
    }

    public static final int flag_kiribati;
    static {
        flag_kiribati = 2131165432;
    }

    public static final int flag_kosovo;
    static {
        flag_kosovo = 2131165433;
    }

    public static final int flag_kuwait;
    static {
        flag_kuwait = 2131165434;
    }

    public static final int flag_kyrgyzstan;
    static {
        flag_kyrgyzstan = 2131165435;
    }

    public static final int flag_laos;
    static {
        flag_laos = 2131165436;
    }

    public static final int flag_latvia;
    static {
        flag_latvia = 2131165437;
    }

    public static final int flag_lebanon;
    static {
        flag_lebanon = 2131165438;
    }

    public static final int flag_lesotho;
    static {
        flag_lesotho = 2131165439;
    }

    public static final int flag_liberia;
    static {
        flag_liberia = 2131165440;
    }

    public static final int flag_libya;
    static {
        flag_libya = 2131165441;
    }

    public static final int flag_liechtenstein;
    static {
        flag_liechtenstein = 2131165442;
    }

    public static final int flag_lithuania;
    static {
        flag_lithuania = 2131165443;
    }

    public static final int flag_luxembourg;
    static {
        flag_luxembourg = 2131165444;
    }

    public static final int flag_macao;
    static {
        flag_macao = 2131165445;
    }

    public static final int flag_macedonia;
    static {
        flag_macedonia = 2131165446;
    }

    public static final int flag_madagascar;
    static {
        flag_madagascar = 2131165447;
    }

    public static final int flag_malawi;
    static {
        flag_malawi = 2131165448;
    }

    public static final int flag_malaysia;
    static {
        flag_malaysia = 2131165449;
    }

    public static final int flag_maldives;
    static {
        flag_maldives = 2131165450;
    }

    public static final int flag_mali;
    static {
        flag_mali = 2131165451;
    }

    public static final int flag_malta;
    static {
        flag_malta = 2131165452;
    }

    public static final int flag_marshall_islands;
    static {
        flag_marshall_islands = 2131165453;
    }

    public static final int flag_martinique;
    static {
        flag_martinique = 2131165454;
    }

    public static final int flag_mauritania;
    static {
        flag_mauritania = 2131165455;
    }

    public static final int flag_mauritius;
    static {
        flag_mauritius = 2131165456;
    }

    public static final int flag_mexico;
    static {
        flag_mexico = 2131165457;
    }

    public static final int flag_micronesia;
    static {
        flag_micronesia = 2131165458;
    }

    public static final int flag_moldova;
    static {
        flag_moldova = 2131165459;
    }

    public static final int flag_monaco;
    static {
        flag_monaco = 2131165460;
    }

    public static final int flag_mongolia;
    static {
        flag_mongolia = 2131165461;
    }

    public static final int flag_montserrat;
    static {
        flag_montserrat = 2131165462;
    }

    public static final int flag_morocco;
    static {
        flag_morocco = 2131165463;
    }

    public static final int flag_mozambique;
    static {
        flag_mozambique = 2131165464;
    }

    public static final int flag_myanmar;
    static {
        flag_myanmar = 2131165465;
    }

    public static final int flag_namibia;
    static {
        flag_namibia = 2131165466;
    }

    public static final int flag_nauru;
    static {
        flag_nauru = 2131165467;
    }

    public static final int flag_nepal;
    static {
        flag_nepal = 2131165468;
    }

    public static final int flag_netherlands;
    static {
        flag_netherlands = 2131165469;
    }

    /**
     * Another field written with an initializer inside the flag_ run. Its value 2131165470 still
     * falls between flag_netherlands at 2131165469 and flag_new_caledonia at 2131165471, so the
     * numbering does not depend on which declaration form a field uses.
     */
    public static final int flag_netherlands_antilles = 2131165470;

    public static final int flag_new_caledonia;
    static {
        flag_new_caledonia = 2131165471;
    }

    public static final int flag_new_zealand;
    static {
        flag_new_zealand = 2131165472;
    }

    public static final int flag_nicaragua;
    static {
        flag_nicaragua = 2131165473;
    }

    public static final int flag_niger;
    static {
        flag_niger = 2131165474;
    }

    public static final int flag_nigeria;
    static {
        flag_nigeria = 2131165475;
    }

    public static final int flag_niue;
    static {
        flag_niue = 2131165476;
    }

    public static final int flag_norfolk_island;
    static {
        flag_norfolk_island = 2131165477;
    }

    public static final int flag_north_korea;
    static {
        flag_north_korea = 2131165478;
    }

    public static final int flag_northern_mariana_islands;
    static {
        flag_northern_mariana_islands = 2131165479;
    }

    public static final int flag_norway;
    static {
        flag_norway = 2131165480;
    }

    /**
     * The of_ in this name places it after flag_norway rather than among the m names, and its
     * value 2131165481 follows that placement, one past flag_norway.
     */
    public static final int flag_of_montenegro;
    static {
        flag_of_montenegro = 2131165481;
    }

    public static final int flag_oman;
    static {
        flag_oman = 2131165482;
    }

    public static final int flag_pakistan;
    static {
        flag_pakistan = 2131165483;
    }

    public static final int flag_palau;
    static {
        flag_palau = 2131165484;
    }

    public static final int flag_palestine;
    static {
        flag_palestine = 2131165485;
    }

    public static final int flag_panama;
    static {
        flag_panama = 2131165486;
    }

    public static final int flag_papua_new_guinea;
    static {
        flag_papua_new_guinea = 2131165487;
    }

    public static final int flag_paraguay;
    static {
        flag_paraguay = 2131165488;
    }

    public static final int flag_peru;
    static {
        flag_peru = 2131165489;
    }

    public static final int flag_philippines;
    static {
        flag_philippines = 2131165490;
    }

    public static final int flag_pitcairn_islands;
    static {
        flag_pitcairn_islands = 2131165491;
    }

    public static final int flag_poland;
    static {
        flag_poland = 2131165492;
    }

    public static final int flag_portugal;
    static {
        flag_portugal = 2131165493;
    }

    public static final int flag_puerto_rico;
    static {
        flag_puerto_rico = 2131165494;
    }

    public static final int flag_qatar;
    static {
        flag_qatar = 2131165495;
    }

    public static final int flag_republic_of_the_congo;
    static {
        flag_republic_of_the_congo = 2131165496;
    }

    public static final int flag_romania;
    static {
        flag_romania = 2131165497;
    }

    public static final int flag_russian_federation;
    static {
        flag_russian_federation = 2131165498;
    }

    public static final int flag_rwanda;
    static {
        flag_rwanda = 2131165499;
    }

    public static final int flag_saint_barthelemy;
    static {
        flag_saint_barthelemy = 2131165500;
    }

    public static final int flag_saint_helena;
    static {
        flag_saint_helena = 2131165501;
    }

    public static final int flag_saint_kitts_and_nevis;
    static {
        flag_saint_kitts_and_nevis = 2131165502;
    }

    public static final int flag_saint_lucia;
    static {
        flag_saint_lucia = 2131165503;
    }

    public static final int flag_saint_martin;
    static {
        flag_saint_martin = 2131165504;
    }

    public static final int flag_saint_pierre;
    static {
        flag_saint_pierre = 2131165505;
    }

    public static final int flag_saint_vicent_and_the_grenadines;
    static {
        flag_saint_vicent_and_the_grenadines = 2131165506;
    }

    public static final int flag_samoa;
    static {
        flag_samoa = 2131165507;
    }

    public static final int flag_san_marino;
    static {
        flag_san_marino = 2131165508;
    }

    public static final int flag_sao_tome_and_principe;
    static {
        flag_sao_tome_and_principe = 2131165509;
    }

    public static final int flag_saudi_arabia;
    static {
        flag_saudi_arabia = 2131165510;
    }

    public static final int flag_senegal;
    static {
        flag_senegal = 2131165511;
    }

    public static final int flag_serbia;
    static {
        flag_serbia = 2131165512;
    }

    /**
     * Constant initializer again, with value 2131165513 between flag_serbia and flag_seychelles. A
     * switch over flag identifiers could list this field as a case label, but not flag_serbia,
     * whose value is only set in a static block.
     */
    public static final int flag_serbia_and_montenegro = 2131165513;

    public static final int flag_seychelles;
    static {
        flag_seychelles = 2131165514;
    }

    public static final int flag_sierra_leone;
    static {
        flag_sierra_leone = 2131165515;
    }

    public static final int flag_singapore;
    static {
        flag_singapore = 2131165516;
    }

    public static final int flag_sint_maarten;
    static {
        flag_sint_maarten = 2131165517;
    }

    public static final int flag_slovakia;
    static {
        flag_slovakia = 2131165518;
    }

    public static final int flag_slovenia;
    static {
        flag_slovenia = 2131165519;
    }

    public static final int flag_soloman_islands;
    static {
        flag_soloman_islands = 2131165520;
    }

    public static final int flag_somalia;
    static {
        flag_somalia = 2131165521;
    }

    public static final int flag_south_africa;
    static {
        flag_south_africa = 2131165522;
    }

    /**
     * Like flag_soviet_union further down, this field is an inline constant. Turning it into a
     * blank final would make any switch label or annotation value elsewhere that names it fail to
     * compile. The reverse change would make readers inline 2131165523.
     */
    public static final int flag_south_georgia = 2131165523;

    public static final int flag_south_korea;
    static {
        flag_south_korea = 2131165524;
    }

    public static final int flag_south_sudan;
    static {
        flag_south_sudan = 2131165525;
    }

    public static final int flag_soviet_union = 2131165526;

    public static final int flag_spain;
    static {
        flag_spain = 2131165527;
    }

    public static final int flag_sri_lanka;
    static {
        flag_sri_lanka = 2131165528;
    }

    public static final int flag_sudan;
    static {
        flag_sudan = 2131165529;
    }

    public static final int flag_suriname;
    static {
        flag_suriname = 2131165530;
    }

    public static final int flag_swaziland;
    static {
        flag_swaziland = 2131165531;
    }

    public static final int flag_sweden;
    static {
        flag_sweden = 2131165532;
    }

    public static final int flag_switzerland;
    static {
        flag_switzerland = 2131165533;
    }

    public static final int flag_syria;
    static {
        flag_syria = 2131165534;
    }

    public static final int flag_taiwan;
    static {
        flag_taiwan = 2131165535;
    }

    public static final int flag_tajikistan;
    static {
        flag_tajikistan = 2131165536;
    }

    public static final int flag_tanzania;
    static {
        flag_tanzania = 2131165537;
    }

    public static final int flag_thailand;
    static {
        flag_thailand = 2131165538;
    }

    /**
     * The last inline constant of the flag_ run, at 2131165539, between flag_thailand at
     * 2131165538 and flag_timor_leste at 2131165540.
     */
    public static final int flag_tibet = 2131165539;

    public static final int flag_timor_leste;
    static {
        flag_timor_leste = 2131165540;
    }

    public static final int flag_togo;
    static {
        flag_togo = 2131165541;
    }

    public static final int flag_tokelau;
    static {
        flag_tokelau = 2131165542;
    }

    public static final int flag_tonga;
    static {
        flag_tonga = 2131165543;
    }

    /**
     * flag_transparent takes the next value, 2131165544, in the same sequence as the place-named
     * fields and uses the same blank-final form. A flag_ identifier's number therefore does not
     * set this field apart from the rest.
     */
    public static final int flag_transparent;
    static {
        flag_transparent = 2131165544;
    }

    public static final int flag_trinidad_and_tobago;
    static {
        flag_trinidad_and_tobago = 2131165545;
    }

    public static final int flag_tunisia;
    static {
        flag_tunisia = 2131165546;
    }

    public static final int flag_turkey;
    static {
        flag_turkey = 2131165547;
    }

    public static final int flag_turkmenistan;
    static {
        flag_turkmenistan = 2131165548;
    }

    public static final int flag_turks_and_caicos_islands;
    static {
        flag_turks_and_caicos_islands = 2131165549;
    }

    public static final int flag_tuvalu;
    static {
        flag_tuvalu = 2131165550;
    }

    public static final int flag_uae;
    static {
        flag_uae = 2131165551;
    }

    public static final int flag_uganda;
    static {
        flag_uganda = 2131165552;
    }

    public static final int flag_ukraine;
    static {
        flag_ukraine = 2131165553;
    }

    public static final int flag_united_kingdom;
    static {
        flag_united_kingdom = 2131165554;
    }

    public static final int flag_united_states_of_america;
    static {
        flag_united_states_of_america = 2131165555;
    }

    public static final int flag_uruguay;
    static {
        flag_uruguay = 2131165556;
    }

    public static final int flag_us_virgin_islands;
    static {
        flag_us_virgin_islands = 2131165557;
    }

    public static final int flag_uzbekistan;
    static {
        flag_uzbekistan = 2131165558;
    }

    public static final int flag_vanuatu;
    static {
        flag_vanuatu = 2131165559;
    }

    public static final int flag_vatican_city;
    static {
        flag_vatican_city = 2131165560;
    }

    public static final int flag_venezuela;
    static {
        flag_venezuela = 2131165561;
    }

    public static final int flag_vietnam;
    static {
        flag_vietnam = 2131165562;
    }

    public static final int flag_wallis_and_futuna;
    static {
        flag_wallis_and_futuna = 2131165563;
    }

    public static final int flag_yemen;
    static {
        flag_yemen = 2131165564;
    }

    public static final int flag_zambia;
    static {
        flag_zambia = 2131165565;
    }

    /**
     * Last of the flag_ run, at 2131165566. The run covers 2131165566 − 2131165320 + 1 = 247
     * consecutive values with no jump, so a field added in the middle would find no free number
     * between its neighbours.
     */
    public static final int flag_zimbabwe;
    static {
        flag_zimbabwe = 2131165566;
    }

    /**
     * Back to inline constants after the flag_ run. The value jumps from 2131165566 to 2131165572,
     * skipping five values. This pair is not consecutive either: the next field is 2131165575, so
     * 2131165573 and 2131165574 are unassigned here.
     */
    public static final int ic_backspace_black_24dp = 2131165572;

    public static final int ic_clear_black_24dp = 2131165575;

    /**
     * The notification_ and notify_ fields form one run of twelve values in steps of one, from
     * 2131165642 to 2131165653. It follows a jump that skips 2131165641 − 2131165576 + 1 = 66
     * values after ic_clear_black_24dp.
     */
    public static final int notification_action_background = 2131165642;

    /**
     * notification_bg is followed by the low form and its _normal and _pressed variants, then
     * notification_bg_normal and notification_bg_normal_pressed, at 2131165643 through 2131165648.
     * Each is a separate constant, so choosing a state means naming its field directly.
     */
    public static final int notification_bg = 2131165643;

    public static final int notification_bg_low = 2131165644;

    public static final int notification_bg_low_normal = 2131165645;

    public static final int notification_bg_low_pressed = 2131165646;

    public static final int notification_bg_normal = 2131165647;

    public static final int notification_bg_normal_pressed = 2131165648;

    public static final int notification_icon_background = 2131165649;

    public static final int notification_template_icon_bg = 2131165650;

    public static final int notification_template_icon_low_bg = 2131165651;

    public static final int notification_tile_bg = 2131165652;

    /**
     * notify_ sorts after notification_ because y comes after i, and its value continues the run
     * at 2131165653 rather than starting a new group.
     */
    public static final int notify_panel_notification_icon_bg = 2131165653;

    /**
     * A final jump from 2131165653 to 2131165675 skips 21 values, 2131165654 through 2131165674.
     * The two tooltip_frame_ fields then take adjacent numbers.
     */
    public static final int tooltip_frame_dark = 2131165675;

    /**
     * The largest value in the class, 2131165676, is positive and below Integer.MAX_VALUE
     * (2147483647), so every identifier here fits an int without wrapping. The largest difference
     * between two of them, 2131165676 − 2131165190 = 486, cannot overflow either.
     */
    public static final int tooltip_frame_light = 2131165676;

}

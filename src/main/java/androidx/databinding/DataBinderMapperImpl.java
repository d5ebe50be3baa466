package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, as the data binding compiler would generate it: it hands
 * the app's layouts to LayoutBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.LayoutBinderMapper());
    }
}

package androidx.databinding;

/**
 * The app's top-level binder mapper, the glue the data binding compiler would generate for this
 * module. DataBindingUtil creates one and asks it for every binding; it hands the lookups to the
 * app's own mapper (and, through its dependencies, to the adapters library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new frametest.com.myapplication.DataBinderMapperImpl());
    }
}

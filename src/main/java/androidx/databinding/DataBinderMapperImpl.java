package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name; it hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app module's own mapper, so its layouts can be matched to their binding
        // classes.
        addMapper(new com.torreno.android.DataBinderMapperImpl());
    }
}

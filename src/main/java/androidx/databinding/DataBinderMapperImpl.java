package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it hands each layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.synorio.chemistry.DataBinderMapperImpl());
    }
}

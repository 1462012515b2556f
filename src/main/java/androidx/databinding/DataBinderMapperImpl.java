package androidx.databinding;

/** DataBindingUtil does 'new androidx.databinding.DataBinderMapperImpl()'; it adds the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garterix.instagram.downloader.DataBinderMapperImpl());
    }
}

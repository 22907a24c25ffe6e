package androidx.databinding;

/** DataBindingUtil instantiates this class by name; normally generated, hand-written here. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jallenia.wallpaper.DataBinderMapperImpl());
    }
}

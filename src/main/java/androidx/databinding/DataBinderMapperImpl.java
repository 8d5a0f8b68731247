package androidx.databinding;

/**
 * DataBindingUtil creates this class by name; it chains the app's mapper, which in turn lists the
 * library mappers as dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The constructor is package-private, so code outside this package cannot call it directly.
   */
  DataBinderMapperImpl() {
    // Only the app's mapper is added here; the library mappers reach the chain through its
    // dependency list.
    addMapper(new com.android.apps.DataBinderMapperImpl());
  }
}

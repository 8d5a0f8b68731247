package androidx.databinding;

/**
 * The binding component that the data-binding compiler writes for the app; every binding adapter
 * here is static, so it has no members.
 */
public interface DataBindingComponent {
}

package b.s.a;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for f_2.i_2 state. Both read paths go through the same constructor.
 */
final class g_2 implements Parcelable.ClassLoaderCreator<f_2.i_2> {

    @Override
    public f_2.i_2[] newArray(int size) {
        return new f_2.i_2[size];
    }

    @Override
    public f_2.i_2 createFromParcel(Parcel in, ClassLoader loader) {
        return new f_2.i_2(in, loader);
    }

    @Override
    public f_2.i_2 createFromParcel(Parcel in) {
        // Without a loader, a null ClassLoader is passed on to the constructor.
        return new f_2.i_2(in, null);
    }
}

/*
 * Wraps a Kotlin function as a Parcelable.Creator. createFromParcel passes a non-null Parcel to
 * the stored function and returns whatever object it builds. A null Parcel, and every newArray
 * call, ends in an exception instead.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreatorFromFactory implements Parcelable.Creator<Parcelable> {
    public final Function1<? super Parcel, ? extends Parcelable> createFromParcel;

    @Override // android.os.Parcelable.Creator
    public Parcelable createFromParcel(Parcel parcel) {
        if (parcel != null) {
            return this.createFromParcel.invoke(parcel);
        }
        // Given null, checkNotNullParameter throws a NullPointerException that names source, so
        // the throw after it never runs.
        Intrinsics.checkNotNullParameter(null, "source");
        throw null;
    }

    @Override // android.os.Parcelable.Creator
    public Parcelable[] newArray(int size) {
        // The element type is only known where the creator is inlined
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public CreatorFromFactory(Function1<? super Parcel, ? extends Parcelable> createFromParcel) {
        this.createFromParcel = createFromParcel;
    }
}

/*
 * Rebuilds one of five model types from a Parcel, chosen by kind: 0 gives ModelFlag, 1 Palette, 2
 * NavItem, 3 ModelRecord, and any other value ModelPair. Each case reads field headers in a loop
 * until the parcel position reaches the end offset taken from d_2.N. It dispatches on the field
 * number and hands unrecognised headers to d_2.K, then builds the object from whatever it found.
 * Fields absent from the parcel keep their defaults of false, 0 or null. newArray uses the same
 * kind mapping, so both methods of one creator always agree on the type.
 */
package app.model;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import f6.d_2;
import tb.q_2;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the type in both methods; any value outside 0 to 3, negative ones included, means
     * ModelPair.
     */
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    public final Object createFromParcel(Parcel parcel) {
        // The low 16 bits of each field header carry the field number.
        switch (this.kind) {
            case 0: {
                // The loop runs only while the parcel position is before this offset, so no header
                // is read at or past it.
                int end = d_2.N(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Only field 1 sets value: a header of 0x00050001 casts to 1 and is read,
                    // while 0x00040002 casts to 2 and goes to d_2.K, leaving value false.
                    if (((char) readInt) != 1) {
                        d_2.K(parcel, readInt);
                    } else {
                        // If field 1 appears more than once, the last read wins; the same holds
                        // for every field in these loops.
                        value = d_2.E(parcel, readInt);
                    }
                }
                d_2.q(parcel, end);
                return new ModelFlag(value);
            }
            case 1: {
                int end = d_2.N(parcel);
                int number = 0;
                // Any of the three fields missing from the parcel stays 0 or null, and Palette is
                // built with it anyway.
                ModelPair pair = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        // Field 1 holds a nested ModelPair, read through ModelPair.CREATOR.
                        pair = (ModelPair) d_2.k(parcel, readInt, ModelPair.CREATOR);
                    } else if (field == 2) {
                        text = d_2.l(parcel, readInt);
                    } else if (field != 3) {
                        d_2.K(parcel, readInt);
                    } else {
                        number = d_2.F(parcel, readInt);
                    }
                }
                d_2.q(parcel, end);
                return new Palette(pair, text, number);
            }
            case 2: {
                int end = d_2.N(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        d_2.K(parcel, readInt);
                    } else {
                        pendingIntent = (PendingIntent) d_2.k(parcel, readInt, PendingIntent.CREATOR);
                    }
                }
                d_2.q(parcel, end);
                return new NavItem(pendingIntent);
            }
            case 3: {
                int end = d_2.N(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                Uri uri = null;
                String fifth = null;
                String sixth = null;
                String seventh = null;
                q_2 extra = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Field numbers 1 to 9 map in order onto the nine ModelRecord constructor
                    // arguments; 0, or anything from 10 up, goes to d_2.K.
                    switch ((char) readInt) {
                        case 1:
                            first = d_2.l(parcel, readInt);
                            break;
                        case 2:
                            second = d_2.l(parcel, readInt);
                            break;
                        case 3:
                            third = d_2.l(parcel, readInt);
                            break;
                        case 4:
                            fourth = d_2.l(parcel, readInt);
                            break;
                        case 5:
                            uri = (Uri) d_2.k(parcel, readInt, Uri.CREATOR);
                            break;
                        case 6:
                            fifth = d_2.l(parcel, readInt);
                            break;
                        case 7:
                            sixth = d_2.l(parcel, readInt);
                            break;
                        case 8:
                            seventh = d_2.l(parcel, readInt);
                            break;
                        case 9:
                            extra = (q_2) d_2.k(parcel, readInt, q_2.CREATOR);
                            break;
                        default:
                            d_2.K(parcel, readInt);
                            break;
                    }
                }
                d_2.q(parcel, end);
                return new ModelRecord(first, second, third, fourth, uri, fifth, sixth, seventh, extra);
            }
            // Reached for every kind other than 0 to 3, matching the default of newArray.
            default: {
                int end = d_2.N(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        first = d_2.l(parcel, readInt);
                    } else if (field != 2) {
                        d_2.K(parcel, readInt);
                    } else {
                        second = d_2.l(parcel, readInt);
                    }
                }
                d_2.q(parcel, end);
                return new ModelPair(first, second);
            }
        }
    }

    /**
     * The array has length i with every slot null; a negative i throws NegativeArraySizeException.
     */
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ModelFlag[i];
            case 1:
                return new Palette[i];
            case 2:
                return new NavItem[i];
            case 3:
                return new ModelRecord[i];
            default:
                return new ModelPair[i];
        }
    }
}

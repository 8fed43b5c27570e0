/*
 * Receives the Uri picked for saving, and if bytes are waiting in pendingBytes, passes them with
 * the Uri to a CsvSaveCoroutine handed to cg.d0_2.v on scope. Mode 0 and every other mode differ
 * only in the final int given to CsvSaveCoroutine, 0 or 1.
 */
package app.ui7;

import app.data.SnackController;
import android.content.Context;
import android.net.Uri;

public final class PickedUriHandler implements rf.c_2 {
    public final int mode;
    public final cg.b0_2 scope;
    public final h1.c1_2 pendingBytes;
    public final SnackController snackController;
    public final Context context;

    public PickedUriHandler(
            cg.b0_2 scope,
            h1.c1_2 pendingBytes,
            SnackController snackController,
            Context context,
            int mode
    ) {
        this.mode = mode;
        this.scope = scope;
        this.pendingBytes = pendingBytes;
        this.snackController = snackController;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                Uri uri = (Uri) obj;
                h1.c1_2 mutableState = pendingBytes;
                byte[] bytes = (byte[]) mutableState.getValue();
                // The holder is cleared before the null check, so the bytes are consumed even when
                // uri is null, and a second call finds null and starts nothing.
                mutableState.setValue(null);

                // Nothing starts unless both are present; for example, a null uri with 10 pending
                // bytes drops those bytes without saving them.
                if (uri != null && bytes != null) {
                    CsvSaveCoroutine csvSaveCoroutine = new CsvSaveCoroutine(snackController, context, uri, bytes, null, 0);
                    cg.d0_2.v(scope, null, csvSaveCoroutine, 3);
                }

                return cf.b0_2.a;

            default:
                Uri uri2 = (Uri) obj;
                h1.c1_2 mutableState2 = pendingBytes;
                byte[] bytes2 = (byte[]) mutableState2.getValue();
                // Cleared before the check, as in mode 0, so each stored byte array is used at
                // most once.
                mutableState2.setValue(null);

                if (uri2 != null && bytes2 != null) {
                    CsvSaveCoroutine csvSaveCoroutine2 = new CsvSaveCoroutine(snackController, context, uri2, bytes2, null, 1);
                    cg.d0_2.v(scope, null, csvSaveCoroutine2, 3);
                }

                return cf.b0_2.a;
        }
    }
}

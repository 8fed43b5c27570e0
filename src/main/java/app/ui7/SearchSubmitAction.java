/*
 * Click handler that uploads the picked file with the trimmed text from input, and the variant
 * sets the final boolean flag.
 */
package app.ui7;

import app.upload.PickedFile;
import app.upload.UploadManager;
import cf.Unit;
import h1.MutableState;
import rf.Function0;

public final class SearchSubmitAction implements Function0 {
    public final int variant;
    public final UploadManager search;
    public final PickedFile key;
    public final MutableState input;

    public SearchSubmitAction(UploadManager uploadManager, PickedFile pickedFile, MutableState mutableState, int i) {
        this.variant = i;
        this.search = uploadManager;
        this.key = pickedFile;
        this.input = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The text is read when the action runs, not when it is built, so "  notes " is
                // sent as "notes". Variant 0 passes false and every other variant passes true.
                this.search.uploadFile(this.key, zf.l_2.trim((String) this.input.getValue()).toString(), false);
                break;
            default:
                this.search.uploadFile(this.key, zf.l_2.trim((String) this.input.getValue()).toString(), true);
                break;
        }
        return Unit.INSTANCE;
    }
}

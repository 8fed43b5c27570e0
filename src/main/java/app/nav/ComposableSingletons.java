/*
 * Keeps fourteen shared p1.d_2 values, lambda1 to lambda14, each made once during class
 * initialization from an int key, a body field taken from MediaFile or UploadRequest, and false.
 * buttonLabel aliases a ThemeTokens constant. The class is abstract and has only static members,
 * so code reads these fields directly and never creates an instance. Static initializers run in
 * textual order, so lambda1 and buttonLabel are assigned before the static block fills lambda2
 * through lambda14.
 */
package app.nav;

public abstract class ComposableSingletons {
    public static final p1.d_2 lambda1 = new p1.d_2(236541571, MediaFile.lambda1Body, false);
    public static final p1.d_2 lambda2;
    public static final p1.d_2 lambda3;
    public static final p1.d_2 lambda4;
    public static final p1.d_2 lambda5;
    public static final p1.d_2 lambda6;
    public static final p1.d_2 lambda7;
    public static final p1.d_2 lambda8;
    public static final p1.d_2 lambda9;
    public static final p1.d_2 lambda10;
    public static final p1.d_2 lambda11;
    public static final p1.d_2 lambda12;
    public static final p1.d_2 lambda13;
    public static final p1.d_2 lambda14;
    /** SocialLambda kinds 2 and 4's confirm label (a removal, a sign-out), shown in no file: ThemeTokens' "OK". */
    public static final p1.d_2 buttonLabel = app.ui7.ThemeTokens.OK_BUTTON;

    static {
        // Reading each body field here first initializes MediaFile or UploadRequest if that class
        // has not been initialized yet.
        lambda2 = new p1.d_2(-1045630715, MediaFile.lambda2Body, false);
        lambda3 = new p1.d_2(-1204617270, UploadRequest.lambda3Body, false);
        lambda4 = new p1.d_2(1175073186, MediaFile.lambda4Body, false);
        lambda5 = new p1.d_2(-266085655, UploadRequest.lambda5Body, false);
        lambda6 = new p1.d_2(-907171798, UploadRequest.lambda6Body, false);
        lambda7 = new p1.d_2(2113604801, MediaFile.lambda7Body, false);
        lambda8 = new p1.d_2(831432515, MediaFile.lambda8Body, false);
        lambda9 = new p1.d_2(672445960, UploadRequest.lambda9Body, false);
        lambda10 = new p1.d_2(-727975384, UploadRequest.lambda10Body, false);
        lambda11 = new p1.d_2(-1643135188, UploadRequest.lambda11Body, false);
        lambda12 = new p1.d_2(-436397004, UploadRequest.lambda12Body, false);
        lambda13 = new p1.d_2(1559257803, UploadRequest.lambda13Body, false);
        lambda14 = new p1.d_2(-2081386810, MediaFile.lambda14Body, false);
    }
}

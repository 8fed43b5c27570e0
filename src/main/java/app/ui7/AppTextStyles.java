/*
 * Builds a second fixed table of shared d_2 values in the same way as AppIcons: each field gets
 * its own int key, a content object and false, once, during class initialisation. Most content
 * comes from ActionButtonLambda, three entries from SettingsPageComposables and one from
 * ReelsActionLabels. buttonContent is an alias for loadMoreButton rather than an instance of its
 * own.
 */
package app.ui7;

import p1.d_2;

public abstract class AppTextStyles {
    public static final d_2 uploadButton;
    public static final d_2 searchFileNamesLabel;
    public static final d_2 searchButton;
    public static final d_2 selectAllButton;
    public static final d_2 removeButton;
    public static final d_2 playButton;
    public static final d_2 captionButton;
    public static final d_2 scheduleButton;
    public static final d_2 loadMoreButton;
    public static final d_2 galleryButton;
    public static final d_2 filesButton;
    public static final d_2 clearButton;
    public static final d_2 forPageLabel;
    public static final d_2 generalLibraryLabel;
    /**
     * A different object from AppIcons.cancelButton, because this one wraps
     * ActionButtonLambda.cancelButton, not the ActionButtonContent4 value.
     */
    public static final d_2 cancelButton;
    /**
     * Built from ActionButtonLambda.retryFailedButton, so its content does not match its field
     * name.
     */
    public static final d_2 textStyle;
    public static final d_2 scheduleTheseButton;
    public static final d_2 uploadMoreButton;

    static {
        ActionButtonLambda obj = ActionButtonLambda.uploadButton;
        uploadButton = new d_2(-1816755773, obj, false);
        SettingsPageComposables obj2 = SettingsPageComposables.SearchFileNamesLabel;
        searchFileNamesLabel = new d_2(212219008, obj2, false);
        // SearchButton is held as Object here, like the ActionButtonContent4 values in AppIcons.
        Object obj3 = ReelsActionLabels.SearchButton;
        searchButton = new d_2(995209472, obj3, false);
        ActionButtonLambda obj4 = ActionButtonLambda.selectAllButton;
        selectAllButton = new d_2(557507337, obj4, false);
        ActionButtonLambda obj5 = ActionButtonLambda.removeButton;
        removeButton = new d_2(-1121039836, obj5, false);
        ActionButtonLambda obj6 = ActionButtonLambda.playButton;
        playButton = new d_2(2059074172, obj6, false);
        ActionButtonLambda obj7 = ActionButtonLambda.captionButton;
        captionButton = new d_2(1218840741, obj7, false);
        ActionButtonLambda obj8 = ActionButtonLambda.scheduleButton;
        scheduleButton = new d_2(-2142291017, obj8, false);
        ActionButtonLambda obj9 = ActionButtonLambda.loadMoreButton;
        loadMoreButton = new d_2(-1554880451, obj9, false);
        ActionButtonLambda obj10 = ActionButtonLambda.galleryButton;
        galleryButton = new d_2(839715622, obj10, false);
        ActionButtonLambda obj11 = ActionButtonLambda.filesButton;
        filesButton = new d_2(1662033252, obj11, false);
        ActionButtonLambda obj12 = ActionButtonLambda.clearButton;
        clearButton = new d_2(-202372930, obj12, false);
        SettingsPageComposables obj13 = SettingsPageComposables.ForPageLabel;
        forPageLabel = new d_2(-608419007, obj13, false);
        SettingsPageComposables obj14 = SettingsPageComposables.GeneralLibraryLabel;
        generalLibraryLabel = new d_2(197690445, obj14, false);
        ActionButtonLambda obj15 = ActionButtonLambda.cancelButton;
        cancelButton = new d_2(-2063564537, obj15, false);
        ActionButtonLambda obj16 = ActionButtonLambda.retryFailedButton;
        textStyle = new d_2(-24066480, obj16, false);
        ActionButtonLambda obj17 = ActionButtonLambda.scheduleTheseButton;
        scheduleTheseButton = new d_2(-1733908039, obj17, false);
        ActionButtonLambda obj18 = ActionButtonLambda.uploadMoreButton;
        uploadMoreButton = new d_2(-1247226978, obj18, false);
    }
    /**
     * Static initialisers run in text order, so this runs after the static block and copies the
     * already set loadMoreButton. Placed above the block, it would read an unassigned blank final
     * and fail to compile.
     */
    public static final d_2 buttonContent = loadMoreButton;
}

/*
 * Draws a small image or labelled row for one JSON record, with the variant chosen at construction
 * deciding which keys are read and which function receives them. invoke takes a t_2 and an
 * int-valued Number, and every branch first tests that pair; on a match it calls only composer.Q()
 * and reads nothing. Otherwise the branch pulls strings from args through JsonKt.getString, gives
 * missing labels an empty-string default, and passes modifier, the values and a literal size to
 * JsonKt.AvatarImage, JsonKt.PageAvatar, JsonKt.AccountAvatar or ScreenComponents.LabeledText.
 * invoke always returns b0_2.a.
 */
package app.ui7;

import app.data.RankingUrls;
import app.json.JsonKt;
import app.screen.AppContainer;
import app.screens.ScreenComponents;
import cf.b0_2;
import h1.t_2;
import rf.e_2;
import kotlinx.serialization.json.JsonObject;
import zf.s_2;

public final class AvatarContent implements e_2 {
    /**
     * Selects the branch in invoke. Values 0 to 18 each have a case, and every other value,
     * negatives included, takes the default branch.
     */
    public final int variant;
    /**
     * Passed unchanged as the first argument of whichever function the branch calls.
     */
    public final AppContainer modifier;
    /**
     * Source of every string shown. Keys are read again on each invoke, and a missing key gives
     * null before any default applies.
     */
    public final JsonObject args;

    public AvatarContent(int variant, AppContainer modifier, JsonObject args) {
        this.variant = variant;
        this.modifier = modifier;
        this.args = args;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                t_2 composer = (t_2) obj;
                // Worked example: an obj2 of 6 gives 6 & 3 = 2, so when composer.z() is true
                // nothing is drawn. An obj2 of 7 gives 3, so the branch always draws. The same
                // test opens every case.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    String picture = RankingUrls.validGoogleImageUrl(JsonKt.getString(this.args, "picture"));
                    String email = JsonKt.getString(this.args, "email");
                    // The label falls back from name to email to "". A record with name "Ana"
                    // shows "Ana", one with no name but an email shows the email, and one with
                    // neither shows an empty label.
                    String fallback = email != null ? email : "";
                    String name = JsonKt.getString(this.args, "name");
                    JsonKt.AvatarImage(this.modifier, picture, name == null ? fallback : name, 36, composer, 3072);
                }
                break;
            }
            case 1: {
                t_2 composer = (t_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    String picture = JsonKt.getString(this.args, "picture");
                    // Only secure image URLs are shown
                    String url = picture != null && s_2.A(picture, "https://", false) ? picture : null;
                    String email = JsonKt.getString(this.args, "email");
                    String fallback = email != null ? email : "";
                    String name = JsonKt.getString(this.args, "name");
                    JsonKt.AvatarImage(this.modifier, url, name == null ? fallback : name, 36, composer, 3072);
                }
                break;
            }
            case 2: {
                t_2 composer = (t_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    String id = JsonKt.getString(this.args, "id");
                    String fbUserName = JsonKt.getString(this.args, "fb_user_name");
                    // Unlike cases 4, 6, 7 and 14, the id goes in the third slot with null in the
                    // second, and the shown text comes from fb_user_name; both default to "".
                    ScreenComponents.LabeledText(this.modifier, null, id == null ? "" : id, 0.0f, fbUserName == null ? "" : fbUserName, composer, 0, 10);
                }
                break;
            }
            case 3: {
                t_2 composer = (t_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    // Reads the snake_case key page_ref, while case 16 reads pageRef, so the two
                    // variants expect differently shaped JSON.
                    String pageRef = JsonKt.getString(this.args, "page_ref");
                    String page = JsonKt.getString(this.args, "page");
                    // pageRef is passed as is, possibly null; only the page label gets an
                    // empty-string default.
                    JsonKt.PageAvatar(this.modifier, pageRef, page == null ? "" : page, 32, composer, 3072);
                }
                break;
            }
            case 4: {
                t_2 composer = (t_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    String id = JsonKt.getString(this.args, "id");
                    String name = JsonKt.getString(this.args, "name");
                    // Cases 4 and 6 are identical, and case 7 differs only in passing 32 instead
                    // of 36.
                    ScreenComponents.LabeledText(this.modifier, id == null ? "" : id, null, 36, name == null ? "" : name, composer, 3072, 4);
                }
                break;
            }
            case 5: {
                t_2 composer = (t_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    String id = JsonKt.getString(this.args, "id");
                    String name = JsonKt.getString(this.args, "name");
                    // Cases 5, 9, 10, 18 and the default all pass id and name at size 32. Case 8
                    // passes 36 and case 11 passes 28.
                    JsonKt.PageAvatar(this.modifier, id, name == null ? "" : name, 32, composer, 3072);
                }
                break;
            }
            case 6: {
                t_2 composer = (t_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    String id = JsonKt.getString(this.args, "id");
                    String name = JsonKt.getString(this.args, "name");
                    ScreenComponents.LabeledText(this.modifier, id == null ? "" : id, null, 36, name == null ? "" : name, composer, 3072, 4);
                }
                break;
            }
            case 7: {
                t_2 composer = (t_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    String id = JsonKt.getString(this.args, "id");
                    String name = JsonKt.getString(this.args, "name");
                    ScreenComponents.LabeledText(this.modifier, id == null ? "" : id, null, 32, name == null ? "" : name, composer, 3072, 4);
                }
                break;
            }
            case 8: {
                t_2 composer = (t_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    String id = JsonKt.getString(this.args, "id");
                    String name = JsonKt.getString(this.args, "name");
                    JsonKt.PageAvatar(this.modifier, id, name == null ? "" : name, 36, composer, 3072);
                }
                break;
            }
            case 9: {
                t_2 composer = (t_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    String id = JsonKt.getString(this.args, "id");
                    String name = JsonKt.getString(this.args, "name");
                    JsonKt.PageAvatar(this.modifier, id, name == null ? "" : name, 32, composer, 3072);
                }
                break;
            }
            case 10: {
                t_2 composer = (t_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    String id = JsonKt.getString(this.args, "id");
                    String name = JsonKt.getString(this.args, "name");
                    JsonKt.PageAvatar(this.modifier, id, name == null ? "" : name, 32, composer, 3072);
                }
                break;
            }
            case 11: {
                t_2 composer = (t_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    String id = JsonKt.getString(this.args, "id");
                    String name = JsonKt.getString(this.args, "name");
                    JsonKt.PageAvatar(this.modifier, id, name == null ? "" : name, 28, composer, 3072);
                }
                break;
            }
            case 12: {
                t_2 composer = (t_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    // Reads account_id and via, while case 13 reads accountId and name. The
                    // account id may reach AccountAvatar as null.
                    String accountId = JsonKt.getString(this.args, "account_id");
                    String via = JsonKt.getString(this.args, "via");
                    JsonKt.AccountAvatar(this.modifier, accountId, via == null ? "" : via, 36, composer, 3072);
                }
                break;
            }
            case 13: {
                t_2 composer = (t_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    String accountId = JsonKt.getString(this.args, "accountId");
                    String name = JsonKt.getString(this.args, "name");
                    JsonKt.AccountAvatar(this.modifier, accountId, name == null ? "" : name, 36, composer, 3072);
                }
                break;
            }
            case 14: {
                t_2 composer = (t_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    String id = JsonKt.getString(this.args, "id");
                    String name = JsonKt.getString(this.args, "name");
                    // Like case 2, the size slot is 0.0f and the int after composer is 0 instead
                    // of 3072, with 12 last. Every branch that passes a literal size passes 3072.
                    ScreenComponents.LabeledText(this.modifier, id == null ? "" : id, null, 0.0f, name == null ? "" : name, composer, 0, 12);
                }
                break;
            }
            case 15: {
                t_2 composer = (t_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    String pageRef = JsonKt.getString(this.args, "page_ref");
                    String page = JsonKt.getString(this.args, "page");
                    // Same as case 3 but at size 36, and case 17 repeats this branch exactly.
                    JsonKt.PageAvatar(this.modifier, pageRef, page == null ? "" : page, 36, composer, 3072);
                }
                break;
            }
            case 16: {
                t_2 composer = (t_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    // Reads the camelCase key pageRef, so JSON that only has page_ref yields null
                    // here.
                    String pageRef = JsonKt.getString(this.args, "pageRef");
                    String page = JsonKt.getString(this.args, "page");
                    JsonKt.PageAvatar(this.modifier, pageRef, page == null ? "" : page, 36, composer, 3072);
                }
                break;
            }
            case 17: {
                t_2 composer = (t_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    String pageRef = JsonKt.getString(this.args, "page_ref");
                    String page = JsonKt.getString(this.args, "page");
                    JsonKt.PageAvatar(this.modifier, pageRef, page == null ? "" : page, 36, composer, 3072);
                }
                break;
            }
            case 18: {
                t_2 composer = (t_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    String id = JsonKt.getString(this.args, "id");
                    String name = JsonKt.getString(this.args, "name");
                    JsonKt.PageAvatar(this.modifier, id, name == null ? "" : name, 32, composer, 3072);
                }
                break;
            }
            default: {
                t_2 composer = (t_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    String id = JsonKt.getString(this.args, "id");
                    String name = JsonKt.getString(this.args, "name");
                    JsonKt.PageAvatar(this.modifier, id, name == null ? "" : name, 32, composer, 3072);
                }
                break;
            }
        }
        // Shared return after the switch, reached by every branch including the skip path.
        return b0_2.a;
    }
}

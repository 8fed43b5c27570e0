/*
 * Composable content that reads a name from the user JSON object and draws it with services and
 * label. Kind 0 passes the display name to JsonKt.ProfileAvatar at size 56, or the username when
 * the display name is blank. Other kinds pass the "name" field to ScreenComponents.LabeledText at
 * size 48. Both kinds call only composer.Q() when flags & 3 is 2 and composer.z() returns true.
 */
package app.ui7;

import app.common.JsonKt;
import app.screen.AppContainer;
import app.screens.ScreenComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ProfileHeaderContent implements Function2 {
    public final int kind;
    public final AppContainer services;
    public final String label;
    public final kotlinx.serialization.json.JsonObject user;

    public ProfileHeaderContent(AppContainer services, String label, kotlinx.serialization.json.JsonObject user, int kind) {
        this.kind = kind;
        this.services = services;
        this.label = label;
        this.user = user;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        switch (this.kind) {
            case 0: {
                h1.t_2 composer = (h1.t_2) obj;
                int flags = ((Number) obj1).intValue();
                // flags & 3 keeps the low two bits, so flags 6 gives 6 & 3 = 2 and composer.z() is
                // then checked. Flags 5 gives 1 and drawing goes ahead.
                if ((flags & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    kotlinx.serialization.json.JsonObject user = this.user;
                    String s = JsonKt.getString(user, "displayName");
                    String s1 = "";
                    // A missing displayName becomes the empty string, which isBlank then treats
                    // like a blank name.
                    if (s == null) {
                        s = s1;
                    }
                    // Fall back to the username when no display name is set.
                    if (StringsKt.isBlank(s)) {
                        String s2 = JsonKt.getString(user, "username");
                        if (s2 != null) {
                            s1 = s2;
                        }
                        // s1 is either "" or a non-null username, so ProfileAvatar always receives
                        // a non-null name.
                        s = s1;
                    }
                    JsonKt.ProfileAvatar(this.services, this.label, s, 56f, composer, 3072);
                }
                return Unit.INSTANCE;
            }
            default: {
                h1.t_2 composer = (h1.t_2) obj;
                int flags = ((Number) obj1).intValue();
                if ((flags & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    String s3 = JsonKt.getString(this.user, "name");
                    // A missing name is drawn as empty text rather than null.
                    if (s3 == null) {
                        s3 = "";
                    }
                    ScreenComponents.LabeledText(this.services, this.label, null, 48f, s3, composer, 3072, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

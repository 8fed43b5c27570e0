/*
 * Composable avatar for a user JsonObject. It builds a picture URL only when the user has a "pic"
 * key, then draws JsonKt.UserAvatar with that URL, a display name and a size of 48 for variant 0
 * or 40 otherwise. The URL comes from RankingUrls.buildPictureUrl, given the container, the user's
 * userId and the ranking's computedAt value.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.data.RankingUrls;
import app.screen.AppContainer;
import app.util.JsonKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserAvatarHeader implements Function2 {
    public final int variant;
    public final AppContainer container;
    public final kotlinx.serialization.json.JsonObject user;
    public final kotlinx.serialization.json.JsonObject ranking;

    public UserAvatarHeader(AppContainer container, kotlinx.serialization.json.JsonObject user, kotlinx.serialization.json.JsonObject ranking, int variant) {
        this.variant = variant;
        this.container = container;
        this.user = user;
        this.ranking = ranking;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        String empty = "";
        kotlinx.serialization.json.JsonObject ranking = this.ranking;
        kotlinx.serialization.json.JsonObject user = this.user;
        // Stays null when the user has no "pic" key, so UserAvatar is then called with a null URL.
        String pictureUrl = null;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Skip when nothing changed and the composer allows skipping.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean hasPicture = JsonKt.hasKey(user, "pic");
                        AppContainer container = this.container;
                        if (hasPicture) {
                            List colors = RankingUrls.avatarColors;
                            pictureUrl = RankingUrls.buildPictureUrl(container, JsonKt.jsonString(user, "userId"), JsonKt.jsonLong(ranking, "computedAt"));
                        }
                        String username = JsonKt.jsonString(user, "username");
                        // Display name order: name when present, else username, else the empty
                        // string; a user with only username "reels01" shows "reels01".
                        String fallback = username == null ? "" : username;
                        String name = JsonKt.jsonString(user, "name");
                        // The 3072 passed after the composer is the same in both variants; only
                        // the size argument, 48 or 40, differs.
                        JsonKt.UserAvatar(container, pictureUrl, name == null ? fallback : name, 48, composer, 3072);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // When the second argument is 2 and the composer is skipping, nothing is
                    // redrawn and the earlier avatar stays; 3 always redraws.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean hasPicture = JsonKt.hasKey(user, "pic");
                        AppContainer container = this.container;
                        if (hasPicture) {
                            List colors = RankingUrls.avatarColors;
                            pictureUrl = RankingUrls.buildPictureUrl(container, JsonKt.jsonString(user, "userId"), JsonKt.jsonLong(ranking, "computedAt"));
                        }
                        String username = JsonKt.jsonString(user, "username");
                        // Same fallback as the first branch, written with the empty local; the two
                        // branches differ only in size.
                        String fallback = username != null ? username : empty;
                        String name = JsonKt.jsonString(user, "name");
                        JsonKt.UserAvatar(container, pictureUrl, name == null ? fallback : name, 40, composer, 3072);
                    }
                    return unit;
                }
        }
    }
}

package app.auth3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.CloudUpload
import androidx.compose.material.icons.filled.Insights
import androidx.compose.material.icons.filled.Schedule

/** The pages of the onboarding pager, in order. */
val onboardingPages = listOf(
    OnbPage(Icons.Filled.CloudUpload, "Upload your videos", "Send videos and photos to your cloud library, up to 300 at a time."),
    OnbPage(Icons.Filled.Schedule, "Schedule and publish", "Plan posts for your Pages and let them go out on time."),
    OnbPage(Icons.Filled.AutoAwesome, "Automate replies", "Answer comments with rules that run for you."),
    OnbPage(Icons.Filled.Insights, "See what works", "Follow your Pages' growth and your best posts."),
)

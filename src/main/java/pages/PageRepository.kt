package pages

/** The name o0_2 case 29 (a Page's resume preview, api/pages/resume-preview) gives AppContainer. */
typealias PageRepository = app.screen.AppContainer

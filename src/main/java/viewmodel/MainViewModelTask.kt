package viewmodel

/** The name ActionRunner gives the container's single API calls: (container, completion, which). */
typealias MainViewModelTask = app.screen.ApiCallCoroutine

package app.dashboard

/** The name DashboardFetchCoroutine gives the container's scope block (kind 0: the widget's data). */
typealias AppContainerCoroutine = app.scope.ContainerScopeBlock

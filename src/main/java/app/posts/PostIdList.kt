package app.posts

/** The ids of the posts that one bulk action works on (a fixed list). */
class PostIdList(ids: List<String>) : List<String> by ids

package da

/** Shrunk name of Coil's ImageResult; a real one is wrapped where it arrives ([wrap]). */
sealed class j_2 {
    companion object {
        @JvmStatic
        fun wrap(result: coil.request.ImageResult): j_2 = when (result) {
            is coil.request.SuccessResult -> n_2(result)
            is coil.request.ErrorResult -> e_2(result)
        }
    }
}

package i5

/** Shrunk name of androidx.fragment's FragmentActivity (the host a biometric prompt needs). */
typealias v_2 = androidx.fragment.app.FragmentActivity

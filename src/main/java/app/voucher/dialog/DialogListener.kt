package app.voucher.dialog

/** Told when a dialog closes: reading onDismiss runs the listener's action. */
interface DialogListener {
    val onDismiss: Unit
}

// Names the support and answer cards read for their parts.
package app.onboarding

/** ThreeSlotCard's actions: the support card's handlers (SupportActionHandler kinds 0, 1 and 2). */
typealias OptionAction = () -> Unit
/**
 * Same function type as OptionAction, kept under its own name for the last slot.
 */
typealias LastOptionAction = () -> Unit

/** ThreeSlotCard's texts and icons, in its actions' order: mail, WhatsApp, Telegram. */
internal object OptionLambdas {
    /**
     * Keep texts and icons in the same order as the actions, or an option shows another's label.
     */
    @JvmField val firstText = SupportIconContent.MAIL_TEXT
    @JvmField val firstIcon = SupportIconContent.MAIL_ICON
    @JvmField val secondText = SupportIconContent.WHATSAPP_TEXT
    @JvmField val secondIcon = SupportIconContent.WHATSAPP_ICON
    @JvmField val thirdText = SupportIconContent.TELEGRAM_TEXT
    @JvmField val thirdIcon = SupportIconContent.TELEGRAM_ICON
}

/** CardWithSubtitle's copy button content: the copy icon. */
internal object CardLambdas {
    /**
     * Reuses the answer card's copy icon, so both copy buttons look the same.
     */
    @JvmField val buttonContent = app.chat.ui.ResultCardLambdas.answerButtonContent
}

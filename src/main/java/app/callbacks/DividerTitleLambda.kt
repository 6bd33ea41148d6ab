package app.callbacks

import app.divdata.DivTabsData
import app.keys.KeyEventUtils
import app.resolve.PaddingValues
import app.tabs.TabsHost

/** Lambda that updates either the divider or the title layout of a tabs host. */
class DividerTitleLambda(val host: TabsHost, val state: DivTabsData, val padding: PaddingValues, val caseId: Int) :
    (Any?) -> Any? {

    /**
     * caseId 0 binds the divider. Any other value binds the title layout.
     */
    override fun invoke(value: Any?): Any? = when (caseId) {
        0 -> {
            KeyEventUtils.bindDivider(host.getDivider(), state.dividerStyle, padding)
            Unit
        }
        else -> {
            KeyEventUtils.bindTitle(host.getTitleLayout(), state.titleStyle, padding)
            Unit
        }
    }
}

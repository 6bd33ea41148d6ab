package app.imagepicker

import android.content.Context
import app.paywall2.CardState
import app.state.AppState
import app.ui.layout.SizeModifiers
import kotlin.jvm.internal.Lambda

/**
 * Composable wrapper that forwards its captured arguments to one of two cards, selected by the
 * branch value.
 */
class 修饰符匹配表情(
    val 状态: CardState,
    val 型号序列: String,
    val 左侧占位标签: Context,
    val 扫描启动器: Boolean,
    val 允许旋转: Boolean,
    val 赢利: Int,
    val 加载对象: String,
    val 溢出标签: String,
    val 参数1: Function1<String, Unit>,
    val 丢失几率: Int,
    val 多个: Int
) : Lambda<Unit>(2), Function2<e0.m_2, Int, Unit> {

    override fun invoke(p1: e0.m_2, p2: Int) {
        // Branch 0 renders the input card; every other value renders the editor card.
        when (多个) {
            0 -> {
                // The low bit is forced on in the changed flags before they are passed along, so
                // the callee receives them as an update.
                val changedFlags = e0.d_2.Y(丢失几率 or 1)
                SizeModifiers.InputCard(
                    状态,
                    型号序列,
                    左侧占位标签,
                    扫描启动器,
                    允许旋转,
                    赢利,
                    加载对象,
                    溢出标签,
                    参数1,
                    p1,
                    changedFlags
                )
            }
            else -> {
                val changedFlags = e0.d_2.Y(丢失几率 or 1)
                AppState.EditorCard(
                    状态,
                    型号序列,
                    左侧占位标签,
                    扫描启动器,
                    允许旋转,
                    赢利,
                    加载对象,
                    溢出标签,
                    参数1,
                    p1,
                    changedFlags
                )
            }
        }
    }
}

/*
 * Exercises two ButtonClickAction constructors without the UI. One takes a number, the corrector
 * view model, a context and a NavController. The other takes Compose bring-into-view nodes and a
 * function that supplies bounds. The first test checks that an empty sentence ends at a toast,
 * with no loading state and the history hidden. The second checks that a plain function object is
 * accepted as the bounds source and that the call returns null.
 */
package app.ui.dispatch

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavController
import androidx.room.Room
import app.paywall2.GrammarViewModel
import com.seldatro.english.grammar.room.DatabaseRepository
import com.seldatro.english.grammar.room.HistoryDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CorrectorSubmitTest {

    @Test
    fun anEmptySentenceShowsTheToastAndSendsNothing() {
        val context = RuntimeEnvironment.getApplication()
        // An in-memory Room database starts empty each run; allowMainThreadQueries keeps DAO calls
        // on the Robolectric main thread from throwing.
        val database = Room.inMemoryDatabaseBuilder(context, HistoryDatabase::class.java).allowMainThreadQueries().build()
        val viewModel = GrammarViewModel(DatabaseRepository(database.getDao()))
        // Holding the view model in a store lets store.clear() call its onCleared at the end,
        // which cancels viewModelScope work.
        val store = ViewModelStore().apply { put("corrector", viewModel) }
        // Started true, so the false checked below shows the action hid the history even on empty
        // input.
        viewModel.showHistory.value = true

        // 16 is passed as given; the fresh view model holds no sentence, which is the empty case.
        ButtonClickAction(16, viewModel, context, NavController(context)).invoke()

        assertEquals("Please enter your sentence", ShadowToast.getTextOfLatestToast())
        // submitText marks the view model loading before anything else; it was not called.
        assertFalse(viewModel.isLoading.value)
        assertFalse(viewModel.showHistory.value)
        // Releases the view model first, then closes the in-memory database, whose contents go
        // away on close.
        store.clear()
        database.close()
    }

    @Test
    fun anyFunctionServesAsTheBoundsSourceOfABringIntoViewRequest() {
        // Neither node is attached to a layout; the vertical ContentInViewNode is wrapped by the
        // responder.
        val node = BringIntoViewResponderNode(ContentInViewNode(Orientation.Vertical))
        // A function that is no compiled lambda class, as a Java or Kotlin caller may hand in.
        val noBounds = object : () -> Any? { override fun invoke(): Any? = null }

        // A bare LayoutNode backs the coordinator; the call must return null, not throw, when the
        // bounds function yields null.
        assertNull(ButtonClickAction(node, NodeCoordinator(LayoutNode()), noBounds).invoke())
    }
}

package app.paywall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.navigation.NavHostController
import app.ads.util.AppState
import app.chat.ui.ChatInputBar
import app.chat.ui.ComposableSlot
import app.imagepicker.SpeechResultLambda
import app.onboarding.NavigateAction
import app.onboarding.NavigationAction
import app.paywall2.CardState
import app.paywall2.GrammarViewModel
import app.paywall2.TranslatorViewModel
import app.paywall2.WriterViewModel
import app.storage.booleanPreference
import app.ui.ComposeContentLambda
import app.ui.screen.DefaultValueProvider
import app.ui.screen.ScaffoldContent
import app.ui3.UiHelpers
import androidx.compose.ui.platform.LocalContext
import com.seldatro.english.grammar.MainActivity
import com.seldatro.english.grammar.R
import corrector.CorrectorScreen
import runtime.IntStateHolder
import translator.TranslatorScreen
import writer.WriterScreen

/**
 * The main flow: the onboarding until it has been shown, then a Scaffold with the settings and chat
 * actions above, the tabs' bottom bar below and the scaffold content (the selected tab's tool)
 * between them.
 */
fun MainFlow(
    mainViewModel: CardState,
    writerViewModel: WriterViewModel,
    correctorViewModel: GrammarViewModel,
    translatorViewModel: TranslatorViewModel,
    navController: NavHostController,
    composer: Composer,
    changed: Int,
) {
    // Until the onboarding has been shown once (pref onboarding_showed), its pager stands in for the tabs.
    val context = LocalContext.current
    // Keeps the flow blank until the pref has been read, so a returning user never sees the
    // onboarding flash past.
    val onboardingRead = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        // A missing pref reads as null and counts as not onboarded. The collect keeps running, so
        // a later write swaps in the tabs.
        booleanPreference(context, "onboarding_showed").collect { mainViewModel.isOnboarded.value = it == true; onboardingRead.value = true }
    }
    if (!onboardingRead.value) return
    // Returns after drawing the onboarding, so none of the Scaffold below is composed.
    if (!mainViewModel.isOnboarded.value) return UiHelpers.showTabsScreen(mainViewModel)
    // The selected tab: 0 writer, 1 corrector (the start), 2 translator.
    val tab = rememberSaveable(init = DefaultValueProvider.stateInstance) as IntStateHolder
    // Top bar order is settings, chat, upgrade. The chat button reads the tab when clicked, not
    // when composed.
    Scaffold(
        topBar = {
            TopAppBar({}, actions = {
                TextButton(NavigationAction(mainViewModel, 0)) { Text(stringResource(R.string.settings)) }
                TextButton({ NavigateAction(tab.intValue, navController, mainViewModel, 0)() }) { Text(stringResource(R.string.chat)) }
                TextButton(NavigationAction(mainViewModel, 1)) { Text(stringResource(R.string.title_upgrade)) }
            })
        },
        bottomBar = { NavigationBar { ComposeContentLambda(tab, 11).invoke(RowScopeInstance, composer, 0) } },
        snackbarHost = { SnackbarHost(mainViewModel.hostState.value) },
    ) { padding ->
        ScaffoldContent(tab, mainViewModel, writerViewModel, correctorViewModel, navController, translatorViewModel)(padding, composer, 0)
    }
}

/**
 * The chat for a tool (target "CORRECTOR_SCREEN", "translator_screen" or "writer_screen"): the
 * top bar (ComposableSlot kind 0) over its chat content (ChatInputBar: the tool's
 * exchanges as messages, then the microphone, the field and the send card).
 */
fun ContentRoute(
    correctorViewModel: GrammarViewModel,
    translatorViewModel: TranslatorViewModel,
    writerViewModel: WriterViewModel,
    destination: String?,
    navController: NavHostController,
    mainViewModel: CardState,
    composer: Composer,
    changed: Int,
) {
    val context = LocalContext.current
    val listState = rememberLazyListState()
    // Held here, above the chat, so the microphone's result and the field share one text state.
    val inputText = remember { mutableStateOf("") }
    // The microphone's speech recognition: the first text heard goes to the field.
    val launcher = AppState.rememberActivityLauncher(androidx.fragment.app.U_2(4), SpeechResultLambda(3) { inputText.value = it })
    // A missing destination becomes the empty string, which matches none of the three targets.
    val target = destination ?: ""
    Scaffold(topBar = { ComposableSlot(target, navController, correctorViewModel, translatorViewModel, writerViewModel, 0)() }) { padding ->
        ChatInputBar(listState, target, correctorViewModel, translatorViewModel, writerViewModel, mainViewModel, context, launcher,
            inputText, navController, AppStore.styles.value)(padding, composer, 0)
    }
}

/** The corrector. */
fun MainScreenOne(mainViewModel: CardState, correctorViewModel: GrammarViewModel, composer: Composer, changed: Int) =
    Column { CorrectorScreen(LocalContext.current, Modifier, correctorViewModel, mainViewModel, mainViewModel.navController) }

/** The translator. */
fun MainScreenTwo(mainViewModel: CardState, translatorViewModel: TranslatorViewModel, composer: Composer, changed: Int) =
    Column { TranslatorScreen(LocalContext.current, Modifier, translatorViewModel, mainViewModel, mainViewModel.navController) }

/** The writer. */
fun MainScreenThree(mainViewModel: CardState, writerViewModel: WriterViewModel, composer: Composer, changed: Int) {
    // Needs a MainActivity context; under any other host this cast throws.
    val activity = LocalContext.current as MainActivity
    Column {
        // The writer gets the activity's own corrector and translator models, not new instances.
        WriterScreen(activity, Modifier, writerViewModel, mainViewModel, activity.correctorViewModel, activity.translateViewModel, mainViewModel.navController)
    }
}

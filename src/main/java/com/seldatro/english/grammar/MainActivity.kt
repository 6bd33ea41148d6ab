/*
 * Sets up the app's Compose UI and its start-up services. onCreate builds one database-backed
 * repository, gets four view models from the activity's ViewModelStore, attaches a ComposeView
 * holding ContentLambda, loads Remote Config defaults from an XML resource, chains a fetch and
 * activation, and requests the Adapty profile. composeContent colours the system bars for the
 * current theme, remembers a NavHostController, stores it in mainViewModel and renders the
 * navigation host. Five paywall methods each render one body inside SurfaceLayout. The lateinit
 * view models are assigned in onCreate before the content is attached, and composeContent reads
 * mainViewModel.
 */
package com.seldatro.english.grammar

import androidx.activity.ComponentActivity
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.XmlResourceParser
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.Window
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.google.firebase.FirebaseApp
import com.adapty.Adapty
import com.google.android.gms.tasks.Tasks
import com.seldatro.english.grammar.room.DatabaseRepository
import com.seldatro.english.grammar.room.HistoryDatabase
import common.StateSaving
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import content.ContentDefaults
import continuations.IndexedContinuation
import creators.CreateWithContext
import dialogs.WindowProvider
import dispatch.DispatchLambda
import com.google.firebase.concurrent.FirebaseExecutors
import fetch.FetchContinuation
import graphics.ColorConversions
import androidx.compose.ui.graphics.Color
import insets.InsetsController
import io.appmetrica.analytics.impl.Hn
import lambdas.ComposableLambdaHolder
import lambdas.ComposableLambdas
import listeners.IndexedCompleteListener
import androidx.navigation.NavHostController
import navigation.NavigationParams
import androidx.navigation.Navigator
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.ui.platform.ComposeView
import remoteconfig.ActivateOnFetch
import com.google.firebase.remoteconfig.RemoteConfigComponent
import restart.RestartLambda
import restorers.RestoreFromContext
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.RuntimeSupport
import savers.StateSaver
import saving.SaveFunction
import screens.ScreenFunctions
import systembars.ColorTransforms
import systembars.SystemBarsController
import androidx.compose.material3.LocalColorScheme
import theme.SurfaceLayout
import ui.AdaptyEventListener
import ui.ContentLambda
import app.paywall.PaywallLambda
import app.paywall.AdShowCallback
import ui.NavigationEffect
import ui.NavigationLambdas
import ui.OnboardingContent
import ui.PaywallContent
import app.paywall.AltPaywallLambda
import app.paywall.SubscriptionResultCallback
import ui.ProfileUpdateListener
import app.paywall.ScreenRestarter
import ui.SettingsContent
import app.paywall2.GrammarViewModel
import app.paywall2.TranslatorViewModel
import viewmodels.MainViewModel
import app.paywall2.WriterViewModel
import viewmodels.RepositoryViewModelFactory
import androidx.compose.runtime.mutableStateOf
import app.paywall.AppStore
import app.paywall.ShowAdOnStartCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.io.IOException
import java.util.Arrays
import java.util.HashMap

class MainActivity : ComponentActivity() {

    /**
     * Assigned in onCreate. Reading any of these four before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: MainViewModel
    lateinit var translatorViewModel: TranslatorViewModel
    lateinit var grammarViewModel: GrammarViewModel
    lateinit var writerViewModel: WriterViewModel

    @JvmField
    val logTag = "MainActivityTAG"

    /**
     * Created when the activity is constructed, so it already exists before onCreate runs.
     */
    @JvmField
    val adShowCallback = AdShowCallback(this)

    @JvmField
    val eventListener = AdaptyEventListener(this)

    // Other names the screens use for the members above.
    val TAG get() = logTag
    val correctorViewModel get() = grammarViewModel
    val translateViewModel get() = translatorViewModel
    val startDestination get() = eventListener
    /**
     * The main route's start: while the splash state holds, ShowAdOnStartCoroutine ends it and
     * shows the start-up ad.
     */
    suspend fun startup() = coroutineScope {
        // The splash flag is read once, and a null value counts as false. Later changes to
        // AppStore.showSplashScreen do not reach this new state object. coroutineScope makes
        // startup return only after the cast block and any children it launches have finished.
        @Suppress("UNCHECKED_CAST")
        (ShowAdOnStartCoroutine(this@MainActivity, this@MainActivity, mutableStateOf(AppStore.showSplashScreen.value == true), null)
            as suspend CoroutineScope.() -> Unit)(this)
    }

    /**
     * These five forward unchanged to the paywall renderers, passing the same composer and changed
     * flags.
     */
    fun screenOne(listener: AdaptyEventListener, composer: Composer, changed: Int) = showPaywall(listener, composer, changed)
    fun screenTwo(listener: AdaptyEventListener, composer: Composer, changed: Int) = showOnboardingPaywall(listener, composer, changed)
    fun screenThree(listener: AdaptyEventListener, composer: Composer, changed: Int) = showLimitPaywall(listener, composer, changed)
    fun screenFour(listener: AdaptyEventListener, composer: Composer, changed: Int) = showTrialPaywall(listener, composer, changed)
    fun screenFive(listener: AdaptyEventListener, composer: Composer, changed: Int) = showSpecialOfferPaywall(listener, composer, changed)

    fun composeContent(
        modifier: Modifier,
        navigationParams: NavigationParams,
        composer: Composer,
        changed: Int,
    ) {
        // Restart and replaceable groups must open and close in matching pairs. Their fixed keys
        // identify each call site to the composer, so changing or reusing them breaks how
        // remembered values are matched on recomposition.
        val currentComposer = composer as ComposerImpl
        currentComposer.startRestartGroup(611475212)
        currentComposer.startReplaceableGroup(-715745933)
        currentComposer.startReplaceableGroup(1009281237)
        val parent: ViewParent? = currentComposer.consume(LocalView).parent
        // Prefers a window exposed by the view's parent, and walks the context chain only when the
        // parent provides none.
        val windowProvider: WindowProvider? = if (parent is WindowProvider) parent else null
        var hostWindow: Window? = windowProvider?.getWindow()
        if (hostWindow == null) {
            // Walk the context chain up to the hosting activity.
            var context = currentComposer.consume(LocalView).context
            while (true) {
                if (context is Activity) {
                    hostWindow = context.window
                    break
                }
                // A context that is neither an Activity nor a ContextWrapper ends the walk with no
                // window, and the null checks below then skip every window call.
                if (context !is ContextWrapper) {
                    hostWindow = null
                    break
                }
                context = context.baseContext
            }
        }
        currentComposer.endReplaceableGroup()
        val view = currentComposer.consume(LocalView)
        currentComposer.startReplaceableGroup(511388516)
        // The non-short-circuit or records both values on every pass. A new controller is built on
        // first composition, or when either the view or the window changes.
        val stateChanged = currentComposer.changed(view) or currentComposer.changed(hostWindow)
        var rememberedController = currentComposer.rememberedValue()
        val empty = Composer.Empty
        if (stateChanged || rememberedController === empty) {
            rememberedController = SystemBarsController(view, hostWindow)
            currentComposer.updateRememberedValue(rememberedController)
        }
        currentComposer.endReplaceableGroup()
        val barsController = rememberedController as SystemBarsController
        currentComposer.endReplaceableGroup()

        val darkTheme = ScreenFunctions.isDarkTheme(currentComposer)
        // Light theme asks for light bars, meaning dark icons; dark theme asks for the opposite.
        val lightBars = !darkTheme
        val navigationColor = currentComposer.consume(LocalColorScheme).navigationBarColor
        val transform = ColorTransforms.DEFAULT_TRANSFORM
        val insetsHolder = barsController.insetsHolder
        if (insetsHolder != null) {
            (insetsHolder.controller as InsetsController).setLightNavigationBars(lightBars)
        }
        val sdkInt = Build.VERSION.SDK_INT
        val barsWindow = barsController.window
        // setNavigationBarContrastEnforced exists only from API 29 (Q), so older devices skip it.
        if (sdkInt >= Build.VERSION_CODES.Q && barsWindow != null) {
            barsWindow.setNavigationBarContrastEnforced(true)
        }
        if (barsWindow != null) {
            // In light theme, when light navigation bars could not be applied (there is no insets
            // holder, or the controller still reports them off), the scheme colour goes through
            // DEFAULT_TRANSFORM first. Otherwise the colour is used as it is.
            barsWindow.setNavigationBarColor(
                ColorConversions.toArgb(
                    if (!darkTheme && (insetsHolder == null || !(insetsHolder.controller as InsetsController).isLightNavigationBars()))
                        transform.invoke(Color(navigationColor)).value
                    else navigationColor
                )
            )
        }
        // The status bar goes through the same steps as the navigation bar, using the scheme's
        // status bar colour.
        val statusColor = currentComposer.consume(LocalColorScheme).statusBarColor
        if (insetsHolder != null) {
            (insetsHolder.controller as InsetsController).setLightStatusBars(lightBars)
        }
        if (barsWindow != null) {
            barsWindow.setStatusBarColor(
                ColorConversions.toArgb(
                    if (!darkTheme && (insetsHolder == null || !(insetsHolder.controller as InsetsController).isLightStatusBars()))
                        transform.invoke(Color(statusColor)).value
                    else statusColor
                )
            )
        }

        // With no extra navigators the inputs array is empty, so inputs never force a new
        // controller to be created.
        val navigators = arrayOf<Navigator<*>>()
        val context = currentComposer.consume(LocalContext)
        val inputs = Arrays.copyOf(navigators, 0)
        val saveFunction = SaveFunction.INSTANCE
        val restore = RestoreFromContext(
            context,
            6
        )
        val saver = StateSaver(
            14,
            saveFunction,
            restore
        )
        val contextChanged = currentComposer.changedInstance(context)
        var rememberedInit = currentComposer.rememberedValue()
        // The init function is rebuilt only when the context instance changes. It is passed to
        // rememberSaved along with the saver.
        if (contextChanged || rememberedInit === empty) {
            rememberedInit = CreateWithContext(context, 2)
            currentComposer.updateRememberedValue(rememberedInit)
        }
        val navController = StateSaving.rememberSaved(
            inputs,
            saver,
            rememberedInit as () -> Any?,
            currentComposer,
            0,
            4
        ) as NavHostController

        // Reassigned on every run of this function, so the view model always refers to the
        // controller from the latest composition.
        mainViewModel.navController = navController

        RuntimeSupport.launchEffect(NavigationEffect(navController, null), currentComposer, Unit)
        ScreenFunctions.navigationHost(
            navController,
            null,
            null,
            null,
            NavigationLambdas.ENTER,
            NavigationLambdas.EXIT,
            NavigationLambdas.POP_ENTER,
            NavigationLambdas.POP_EXIT,
            null,
            DispatchLambda(
                25,
                this,
                navController
            ),
            currentComposer,
            115015736,
            0
        )
        // A non-null scope means this group can recompose alone. The composer then calls
        // updateBlock, which is given changed, this activity and both arguments.
        val scope = currentComposer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RestartLambda(
                changed,
                8,
                this,
                modifier,
                navigationParams
            )
        }
    }

    fun showPaywall(
        adaptyEventListener: AdaptyEventListener,
        composer: Composer,
        changed: Int
    ) {
        val currentComposer = composer as ComposerImpl
        currentComposer.startRestartGroup(-1165763276)
        SurfaceLayout.render(
            null,
            null,
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            ComposableLambdas.create(-480445307, currentComposer, PaywallContent(adaptyEventListener)),
            currentComposer,
            805306368,
            511
        )
        val scope = currentComposer.endRestartGroup()
        if (scope != null) {
            // Each renderer gives ScreenRestarter its own index, 0 to 4 in declaration order,
            // along with its listener and changed flags.
            scope.updateBlock = ScreenRestarter(this, adaptyEventListener, changed, 0)
        }
    }

    fun showOnboardingPaywall(
        adaptyEventListener: AdaptyEventListener,
        composer: Composer,
        changed: Int
    ) {
        val currentComposer = composer as ComposerImpl
        currentComposer.startRestartGroup(-1710757764)
        SurfaceLayout.render(
            null,
            null,
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            ComposableLambdas.create(-1940737205, currentComposer, OnboardingContent(adaptyEventListener)),
            currentComposer,
            805306368,
            511
        )
        val scope = currentComposer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ScreenRestarter(
                this,
                adaptyEventListener,
                changed,
                1
            )
        }
    }

    fun showLimitPaywall(
        adaptyEventListener: AdaptyEventListener,
        composer: Composer,
        changed: Int
    ) {
        val currentComposer = composer as ComposerImpl
        currentComposer.startRestartGroup(187155207)
        SurfaceLayout.render(
            null,
            null,
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            ComposableLambdas.create(-1779755498, currentComposer, SettingsContent(adaptyEventListener)),
            currentComposer,
            805306368,
            511
        )
        val scope = currentComposer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ScreenRestarter(this, adaptyEventListener, changed, 2)
        }
    }

    fun showTrialPaywall(
        adaptyEventListener: AdaptyEventListener,
        composer: Composer,
        changed: Int
    ) {
        val currentComposer = composer as ComposerImpl
        currentComposer.startRestartGroup(-307789043)
        SurfaceLayout.render(
            null,
            null,
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            ComposableLambdas.create(1620623710, currentComposer, PaywallLambda(adaptyEventListener)),
            currentComposer,
            805306368,
            511
        )
        val scope = currentComposer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ScreenRestarter(
                this,
                adaptyEventListener,
                changed,
                3
            )
        }
    }

    fun showSpecialOfferPaywall(
        adaptyEventListener: AdaptyEventListener,
        composer: Composer,
        changed: Int
    ) {
        val currentComposer = composer as ComposerImpl
        currentComposer.startRestartGroup(-1946725361)
        SurfaceLayout.render(
            null,
            null,
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            ComposableLambdas.create(1932664670, currentComposer, AltPaywallLambda(adaptyEventListener)),
            currentComposer,
            805306368,
            511
        )
        val scope = currentComposer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ScreenRestarter(this, adaptyEventListener, changed, 4)
        }
    }

    override fun onCreate(
        bundle: Bundle?
    ) {
        // super.onCreate runs first so that saved state is restored before the view models and the
        // composition use it.
        super.onCreate(bundle)

        // One repository is shared by the translator, writer and grammar view models.
        val repository = DatabaseRepository(
            HistoryDatabase.getDatabase(applicationContext).getDao()
        )

        val mainProvider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val mainClass = MainViewModel::class
        val mainName = mainClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key follows ViewModelProvider's default key format. get therefore returns the
        // instance already in this store, for example after a configuration change, and creates
        // one only on the first request.
        mainViewModel = mainProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + mainName, mainClass.java)

        // All three factories share the repository and differ only in their number: 1 here, 2 for
        // the writer and 0 for grammar. They all use one store, so the three keys must stay
        // distinct.
        val translatorFactory = RepositoryViewModelFactory(repository, 1)
        val translatorProvider = ViewModelProvider(viewModelStore, translatorFactory, defaultViewModelCreationExtras)
        val translatorClass = TranslatorViewModel::class
        val translatorName = translatorClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        translatorViewModel = translatorProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + translatorName, translatorClass.java)

        val writerFactory = RepositoryViewModelFactory(repository, 2)
        val writerProvider = ViewModelProvider(viewModelStore, writerFactory, defaultViewModelCreationExtras)
        val writerClass = WriterViewModel::class
        val writerName = writerClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        writerViewModel = writerProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + writerName, writerClass.java)

        val grammarFactory = RepositoryViewModelFactory(repository, 0)
        val grammarProvider = ViewModelProvider(viewModelStore, grammarFactory, defaultViewModelCreationExtras)
        val grammarClass = GrammarViewModel::class
        val grammarName = grammarClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        grammarViewModel = grammarProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + grammarName, grammarClass.java)

        // Attach the composition to the content view, reusing an existing host view if there is one.
        val contentLambda = ContentLambda(this, 2)
        val content = ComposableLambdaHolder(-1997695449, contentLambda, true)
        // Looks at child 0 of android.R.id.content. If a ComposeView is already there, its content
        // is replaced; otherwise a new view is created and attached.
        val childAt = (window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        val existingView = if (childAt is ComposeView) childAt else null
        if (existingView != null) {
            existingView.setParentCompositionContext(null)
            existingView.setContent(content)
        } else {
            val hostView = ComposeView(this)
            hostView.setParentCompositionContext(null)
            hostView.setContent(content)
            val decorView = window.decorView
            // Each owner is set only when it is missing, so owners already on the decor view are
            // kept. They must be in place before setContentView attaches the ComposeView, because
            // the composition looks them up in the view tree.
            if (decorView.findViewTreeLifecycleOwner() == null) {
                decorView.setViewTreeLifecycleOwner(this)
            }
            if (decorView.findViewTreeViewModelStoreOwner() == null) {
                decorView.setViewTreeViewModelStoreOwner(this)
            }
            if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
                decorView.setViewTreeSavedStateRegistryOwner(this)
            }
            setContentView(hostView, ContentDefaults.LAYOUT_PARAMS)
        }

        // Continuations given this executor run on the thread that completes the previous task.
        val directExecutor = FirebaseExecutors.directExecutor()
        val remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).getDefault()
        val configContext = remoteConfig.context
        val defaults = HashMap<String, String>()
        // Read the key/value entries of the bundled defaults XML.
        var xml: XmlResourceParser? = null
        try {
            val resources = configContext.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                // The resource is expected to hold entry elements, each with a key child and a
                // value child.
                xml = resources.getXml(R.xml.remote_config_defaults)
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        // Remembers the open tag so the next TEXT event knows whether it is a key
                        // or a value.
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // An entry's end tag saves the pair only when both were seen. For example,
                        // an entry with key a and value b gives defaults["a"] = "b", while an
                        // entry missing its value is logged and skipped. Key and value are then
                        // reset so they cannot carry over into the next entry, and a repeated key
                        // keeps the later value.
                        if (xml.name.equals("entry")) {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            key = null
                            value = null
                        }
                        // Cleared at every end tag, so whitespace text between tags belongs to no
                        // field and is ignored.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        when (tagName) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            // Entries read before the error stay in defaults and are still stored below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } finally {
            // Closed in finally whether parsing ends normally, throws or is skipped; it stays null
            // when there were no resources.
            xml?.close()
        }
        // return@run leaves only this block, so a JSON failure skips storing the defaults while
        // onCreate continues.
        run {
            val defaultsContainer = try {
                val builder = ConfigContainer.newBuilder()
                builder.configs = JSONObject(defaults)
                builder.build()
            } catch (e: JSONException) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                Tasks.forResult<Void?>(null)
                return@run
            }
            // put finishes asynchronously, and the continuation runs only if storing succeeds.
            remoteConfig.defaultsStore.put(defaultsContainer).onSuccessTask(directExecutor, IndexedContinuation(21))
        }

        val fetchHandler = remoteConfig.fetchHandler
        val metadata = fetchHandler.metadata
        val defaultInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL
        val minimumInterval = metadata.preferences.getLong("minimum_fetch_interval_in_seconds", defaultInterval)
        // Copies the custom headers, so adding the fetch-type header leaves the handler's own map
        // unchanged.
        val headers = HashMap(fetchHandler.customHeaders)
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1")
        val storedTask = fetchHandler.activatedStore.get()
        val continuation = FetchContinuation(fetchHandler, minimumInterval, headers)
        // The fetch is chained on reading the activated store, so it starts only once that read
        // task completes, and it runs on the handler's executor.
        val fetchTask = storedTask.continueWithTask(fetchHandler.executor, continuation).onSuccessTask(directExecutor, Hn(21))
        val activation = ActivateOnFetch(remoteConfig)
        // Activation runs only when the fetch chain succeeds. Because the listener is registered
        // with this activity, the Tasks API removes it when the activity stops.
        fetchTask.onSuccessTask(remoteConfig.executor, activation)
            .addOnCompleteListener(this, IndexedCompleteListener(6, this, remoteConfig))

        // The profile is requested once per onCreate, while the update listener receives later
        // profile changes.
        Adapty.getProfile(SubscriptionResultCallback(this))
        Adapty.setOnProfileUpdatedListener(ProfileUpdateListener(this))
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}

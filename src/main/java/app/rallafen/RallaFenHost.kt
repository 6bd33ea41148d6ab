/*
 * Combines several unrelated roles in one host type, and each constructor gives its seven untyped
 * fields a different meaning. The roles are a variable controller, a registry of per-tag
 * expression runtimes for views, a remote config stream reader, a crash-report directory layout, a
 * session key scheduler, a border and background painter, a mediation integration report, a
 * calendar event read from JSON, and an interstitial display helper. Each method casts the fields
 * to the types its matching constructor stored, so a method only works on an instance built by
 * that constructor.
 */
package app.rallafen

import actions.TriggerActionHandler
import ads.AdFormat
import ads.AdType
import ads.MediationManager
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import breadcrumbs.Breadcrumbs
import calendar.Recurrence
import callbacks.ContinuationCallback
import com.velvovik.adapters.exchange.rendering.models.e_2
import com.velvovik.adapters.exchange.rendering.models.f_2
import com.velvovik.adapters.exchange.rendering.views.webview.h_2
import com.facebook.w_2
import common.AdapterRegistry
import common.HashUtils
import compat.ContextPermissions
import contexts.ContextHolder
import contexts.DispatchStats
import controllers.ControllerObserver
import controllers.DivVariableController
import controllers.GlobalVariableController
import controllers.VariableController
import controllers.VariableSource
import converters.VariableConverter
import debug.DebugLog
import debug.ProcessInfo
import app.dispatch4.DelayedAction
import divdata.ArrayDivVariable
import divdata.BooleanDivVariable
import divdata.BorderSpec
import divdata.ColorDivVariable
import divdata.DictDivVariable
import divdata.DivData
import divdata.DivTrigger
import divdata.DivVariable
import divdata.FillSpec
import divdata.IntegerDivVariable
import divdata.NumberDivVariable
import divdata.SolidBackground
import divdata.StringDivVariable
import divdata.UrlDivVariable
import divutils.DivUtils
import enums.EnumValues
import errors.ErrorCollectors
import evaluable.ConditionEvaluable
import evaluable.EvaluableException
import events.EventReporter
import expression.ExpressionResolver
import expressions.ErrorCollector
import expressions.TriggersController
import factories.InstanceFactory
import handlers.ErrorHandler
import app.ads.util.AppState
import holder.CallbackHolder
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.text.ParseException
import java.util.Collections
import java.util.Random
import java.util.Stack
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import keys.KeysMap
import keys.LogStore
import kotlin.math.max
import metrics.MetricReporter
import metrics.NetworkStats
import obstruction.ViewObstruction
import observers.CallbackList
import observers.Disposable
import observers.TriggerBinding
import org.json.JSONException
import org.json.JSONObject
import parsing.ParsingException
import parsing.ParsingExceptionReason
import pending.PendingEventHolder
import persistence.WorkerPool
import process.ProcessInfoProvider
import providers.ValueProvider
import realtime.ConfigFetchHandler
import realtime.ConfigStorage
import realtime.ConfigUpdateListener
import realtime.TemplateFetchTask
import remoteconfig.ConfigServerException
import remoteconfig.ConfigUpdateException
import runtimes.DivRuntime
import runtimes.ExpressionEvaluator
import runtimes.TreeCallback
import runtimes.VariableSubscription
import runtimetree.RuntimeTree
import sdkutil.SdkUtils
import stats.Histograms
import stats.StatsUploader
import support.EventRegistry
import support.RuntimeCallback
import tags.DivDataTag
import threads.MainThread
import triggers.TriggerExecutor
import units.UnitUtils
import variables.ArrayVariable
import variables.BooleanVariable
import variables.ColorVariable
import variables.DictVariable
import variables.DoubleVariable
import variables.IntegerVariable
import variables.StringVariable
import variables.UrlVariable
import variables.Variable
import variables.VariableDeclarationException
import view.Div2View
import visitors.RuntimeVisitor

/**
 * Only the instance built by the single VariableController-argument constructor has the fields
 * that the VariableController members cast to. The no-argument get() factory member expects the
 * seven-argument constructor's value providers.
 */
class RallaFenHost : VariableController, InstanceFactory {

    /**
     * Depending on the constructor, this holds the parent VariableController, the
     * DivVariableController, the config listener set, the crash process name, the session id, the
     * display metrics, the mediation manager id, a calendar description, or the format object
     * created by the no-argument constructor.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Depending on the constructor, this holds the declared-variable map, the
     * GlobalVariableController, the HTTP connection, the app files directory, a LogStore, the
     * border spec, the Context, or a location string. In interstitial use it holds the open dialog
     * that showInterstitial stores and onInterstitialClosed cancels.
     */
    @JvmField
    var source: Any? = null

    /**
     * Depending on the constructor, this holds the list of shared variable sources, the trigger
     * action handler, the ConfigFetchHandler, the crash root directory, the WorkerPool, the fill
     * spec, the loaded remote data, or a summary string. The interstitial methods read it as the
     * delegate object.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Depending on the constructor, this holds the per-name observer lists, the ErrorCollectors,
     * the ConfigStorage, the open-sessions directory, an EventRegistry, the Canvas, the mediation
     * settings, or the parsed calendar start.
     */
    @JvmField
    var dataSource: Any? = null

    /**
     * Depending on the constructor, this holds the callbacks registered for every variable, the
     * RuntimeVisitor, the single ConfigUpdateListener, the reports directory, the EventRegistry
     * used by scheduleUpdate, the ExpressionResolver, the adapter row list, or the parsed calendar
     * end. In interstitial use it is read as a CallbackHolder.
     */
    @JvmField
    var listeners: Any? = null

    /**
     * Depending on the constructor, this holds the change observer, the synchronized
     * tag-to-runtime map, the ScheduledExecutorService, the priority-reports directory, a
     * PendingEventHolder, the stroke Paint, the mediation summary status, or a Recurrence.
     */
    @JvmField
    var executor: Any? = null

    /**
     * The only read-only field, so every constructor assigns it exactly once. Depending on the
     * constructor, it holds the declaration observer, the view-to-tags WeakHashMap, a Random, the
     * native-reports directory, an AtomicMarkableReference, the corner radii or null, the country
     * status, the reminder, or a Stack of views.
     */
    @JvmField
    val store: Any?

    constructor() {
                // Prepares state for the interstitial methods and applyConfiguration. The format
                // object gets starting values that applyConfiguration later overwrites field by
                // field. The empty Stack is popped by onInterstitialClosed.
                val format = f_2()
                // Color.argb(153, 0, 0, 0) is black with alpha 153 out of 255, about 60 percent
                // opaque.
                format.a = Color.argb(153, 0, 0, 0)
                format.b = 0
                format.c = 0.0
                format.d = 0.0
                format.e = false
                format.f = false
                format.g = null
                format.h = 3
                format.i = 3
                this.primary = format
                this.store = Stack<Any?>()
    }

    companion object {
        /**
         * Returns true when req, read as a dotted version, is at least version. A null or empty
         * value on either side counts as supported.
         */
        @JvmStatic
        fun isVersionSupported(req: String?, version: String?): Boolean {
                    // Equal strings, including both null, pass at once. An absent req is treated
                    // as nothing to reject.
                    if (req == version || req == null || req.length == 0) {
                        return true
                    }
                    // Without a required version there is nothing to compare against, so any req
                    // passes.
                    if (version == null || version.length == 0) {
                        return true
                    }
                    if (req.equals(version)) {
                        return true
                    }
                    // Parts are compared as integers, so "10.10" ranks above "10.9". A non-numeric
                    // part such as "1.0-beta" makes toInt throw NumberFormatException, and nothing
                    // in this method catches it.
                    val reqVersions: List<String> = req.split(".")
                    val versionVersions = version.split(".")
                    val length = reqVersions.size.coerceAtLeast(versionVersions.size)
                    for (i in 0..<length) {
                        val reqPart = if (i < reqVersions.size) reqVersions[i].toInt() else 0
                        val versionPart = if (i < versionVersions.size) versionVersions[i].toInt() else 0
                        if (reqPart < versionPart) {
                            return false
                        }
                        if (reqPart > versionPart) {
                            return true
                        }
                    }
                    // Every part matched, so the versions are equal and req is accepted.
                    return true
        }

        @JvmStatic
        @Synchronized
        fun ensureDirectory(dir: File) {
                    // A missing path is created together with its parents. A failure is only
                    // logged, so callers continue with a File that may not exist.
                    if (!dir.exists()) {
                        if (!dir.mkdirs()) {
                            Log.e("FirebaseCrashlytics", "Could not create Crashlytics-specific directory: $dir", null)
                        }
                        return
                    }
                    // An existing directory is left untouched.
                    if (dir.isDirectory) {
                        return
                    }
                    // A plain file sitting at the path is replaced by a directory. Level 3 is
                    // Log.DEBUG, so the message appears only when debug logging is enabled for the
                    // tag.
                    val message = "Unexpected non-directory file: " + dir + "; deleting file and creating new directory."
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null)
                    }
                    // The result of delete is not checked. If the file could not be removed,
                    // mkdirs fails next and the error is logged.
                    dir.delete()
                    if (dir.mkdirs()) {
                        return
                    }
                    Log.e("FirebaseCrashlytics", "Could not create Crashlytics-specific directory: $dir", null)
        }

        /**
         * Removes the tree depth first and ignores the children's results. The return value says
         * only whether the top-level entry was removed, so a directory that still has an
         * undeletable child returns false.
         */
        @JvmStatic
        fun deleteRecursively(file: File): Boolean {
                    // listFiles returns null for a plain file or on an I/O error. In that case
                    // only the entry itself is deleted.
                    val childFiles = file.listFiles()
                    if (childFiles != null) {
                        for (child in childFiles) {
                            deleteRecursively(child)
                        }
                    }
                    return file.delete()
        }

        @JvmStatic
        fun toListOrEmpty(objs: Array<Any?>?): List<Any?> {
                    // A null array yields the shared immutable empty list. Otherwise Arrays.asList
                    // gives a fixed-size list view that writes through to the array.
                    return if (objs == null) Collections.emptyList() else objs.asList()
        }
    }

    /**
     * Builds one row of the integration report for a permission. It uses the Context stored in
     * source by the mediation constructor.
     */
    fun checkPermissionStatus(permission: String, description: String?, severe: Boolean): com.velvovik.internal.integration.PermissionRow {
                val context = this.source as Context
                val isGranted: Boolean?
                if (severe) {
                    isGranted = ContextPermissions.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                } else {
                    isGranted = SdkUtils.hasPermission(context, permission)
                }
                val status: com.velvovik.internal.integration.IntegrationStatus
                // A null result becomes "Failed to check permission". Granted and denied each
                // carry the caller's description and different status codes.
                if (isGranted == null) {
                    status = com.velvovik.internal.integration.IntegrationStatus(null, "Failed to check permission", 8.toByte(), null, 9)
                } else if (isGranted == true) {
                    status = com.velvovik.internal.integration.IntegrationStatus("Granted", description, 1.toByte(), null, 8)
                } else {
                    status = com.velvovik.internal.integration.IntegrationStatus("Denied", description, 7.toByte(), null, 8)
                }
                val info = com.velvovik.internal.integration.PermissionRow(context)
                // The label shows only the part after the last dot, so
                // "android.permission.INTERNET" becomes "INTERNET". A name without a dot is shown
                // whole.
                val name = permission.substringAfterLast('.', permission)
                info.label.setText(name)
                info.setStatus(status)
                return info
    }

    /**
     * Searches this controller's own declared map first, then the parent, then each shared source
     * in the order it was added. The first match wins, so a local declaration hides a same-named
     * parent or source variable.
     */
    override fun findVariable(name: String): Variable? {
                (this.source as LinkedHashMap<*, *>)[name]?.let {
                    return it as Variable
                }
                (this.primary as VariableController?)?.let {
                    val variable: Variable? = it.findVariable(name)
                    if (variable != null) {
                        return variable
                    }
                }
                // getOrCreateRuntime adds the div-level source before the global one, so a
                // div-level variable hides a global variable with the same name.
                for (variableController in this.delegate as ArrayList<VariableSource>) {
                    val variable: Variable? = variableController.findVariable(name)
                    if (variable != null) {
                        return variable
                    }
                }
                return null
    }

    /**
     * Detaches this controller's change and declaration observers from every shared source and
     * drops all callbacks added through addListener. unbindView calls this when a runtime is
     * detached.
     */
    override fun clearObservers() {
                for (variableController in this.delegate as ArrayList<VariableSource>) {
                    variableController.removeChangesObserver(this.executor as ControllerObserver)
                    variableController.removeDeclarationsObserver(this.store as ControllerObserver)
                }
                (this.listeners as CallbackList).clear()
    }

    /**
     * Returns the value of the first variable found by findVariable. When no scope declares the
     * name, the result is null.
     */
    override fun get(name: String): Any? {
                val variable: Variable? = findVariable(name)
                return variable?.getValue()
    }

    /**
     * Used in the factory role of the seven-argument constructor. primary must be a ContextHolder,
     * and the other fields must be providers of the expected kinds. Each call asks every provider
     * again and builds a new StatsUploader, and the two stats objects with fixed arguments are
     * created for that call alone.
     */
    override fun get(): Any {
                val context = (this.primary as ContextHolder).context as Context
                val eventReporter = (this.source as ValueProvider).get() as EventReporter
                val metricReporter = (this.delegate as ValueProvider).get() as MetricReporter
                val histograms = (this.dataSource as w_2).get() as Histograms
                val uiExecutor = (this.listeners as ValueProvider).get() as Executor
                val breadcrumbs = (this.executor as ValueProvider).get() as Breadcrumbs
                val runtimeStats = com.facebook.internal.g_2(0.toByte(), 22)
                val dispatchStats = DispatchStats(22)
                val networkStats = (this.store as ValueProvider).get() as NetworkStats
                return StatsUploader(context, eventReporter, metricReporter, histograms, uiExecutor, breadcrumbs, runtimeStats, dispatchStats, networkStats)
    }

    /**
     * Reattaches to every shared source. The executor observer receives both changes and values,
     * and the store observer receives declarations. This mirrors what clearObservers removes.
     */
    override fun refreshObservers() {
                for (variableController in this.delegate as ArrayList<VariableSource>) {
                    val observer = this.executor as ControllerObserver
                    variableController.observeChanges(observer)
                    variableController.observeValues(observer)
                    variableController.observeDeclarations(this.store as ControllerObserver)
                }
    }

    /**
     * Registers onChanged with notify set, so an existing variable is reported at once. Returns a
     * VariableSubscription built from this controller, the name and the same callback.
     */
    override fun observeVariable(name: String, errorCollector: ErrorCollector?, onChanged: ContinuationCallback): Disposable {
                observeVariableInternal(name, errorCollector, true, onChanged)
                return VariableSubscription(this, name, onChanged, 1)
    }

    /**
     * The callback is kept for every variable of this controller and also forwarded, wrapped, to
     * the parent, so the parent's variables reach it too. Without a parent, only local variables
     * do.
     */
    override fun addListener(observer: (Variable) -> Unit) {
                (this.listeners as CallbackList).add(observer)
                (this.primary as VariableController?)?.addListener(ContinuationCallback(this, observer))
    }

    /**
     * Adds a variable to this controller's own scope. Names must be unique within that scope, but
     * they may hide parent or source variables.
     */
    override fun declareVariable(variable: Variable) {
                val declared = this.source as LinkedHashMap<Any?, Any?>
                // put has already replaced the old entry, so the previous variable is put back
                // before throwing. The first declaration stays in effect, and the duplicate never
                // gets an observer. Declaring "count" twice leaves the first "count" object in
                // place.
                val prevVariable = declared.put(variable.getName(), variable) as Variable?
                if (prevVariable != null) {
                    declared[variable.getName()] = prevVariable
                    throw VariableDeclarationException("Variable '" + variable.getName() + "' already declared!", null)
                }
                // The change observer lets later value changes reach this controller.
                // notifyObservers then fires the global callbacks and any callbacks that
                // observeVariableInternal stored for this name before it existed.
                val observer = this.executor as ControllerObserver
                variable.observers.add(observer)
                notifyObservers(variable)
    }

    /**
     * Runs on the instance from the DivVariableController constructor. It returns the runtime for
     * the tag id, creating it on first use. It then records the view, reconciles the data's
     * variables and rebuilds triggers when the trigger list object has changed.
     */
    fun getOrCreateRuntime(tag: DivDataTag, data: DivData, div2View: Div2View): DivRuntime {
                val runtimesForRoot = this.executor as MutableMap<String, Any?>
                val tagId = tag.id
                var rootRuntime = runtimesForRoot[tagId]
                val errorCollectors = this.dataSource as ErrorCollectors
                val initialVariables = data.variables
                // The first request for a tag builds a whole runtime. Later requests reuse it even
                // when the DivData differs.
                if (rootRuntime == null) {
                    val errorCollector = errorCollectors.getOrCreate(tag, data)
                    // The new controller has no parent, so lookups not found locally fall through
                    // to the div-level and global sources attached below.
                    val variableController = RallaFenHost(null as VariableController?)
                    if (initialVariables != null) {
                        for (variable in initialVariables as List<DivVariable>) {
                            try {
                                variableController.declareVariable(VariableConverter.toVariable(variable))
                            } catch (e: VariableDeclarationException) {
                                // Each failed declaration is logged separately, so one duplicate
                                // name does not stop the remaining variables from being declared.
                                errorCollector.logError(e)
                            }
                        }
                    }
                    // The new controller also listens to the shared div-level and global variable sources.
                    val changeObserver = variableController.executor as ControllerObserver
                    val declarationObserver = variableController.store as ControllerObserver
                    val sources = variableController.delegate as ArrayList<Any?>
                    // The div-level source is added before the global one, which gives div-level
                    // variables priority in findVariable.
                    val divSource = (this.primary as DivVariableController).variableSource
                    divSource.observeChanges(changeObserver)
                    divSource.observeDeclarations(declarationObserver)
                    sources.add(divSource)
                    val globalSource = (this.source as GlobalVariableController).variableSource
                    globalSource.observeChanges(changeObserver)
                    globalSource.observeDeclarations(declarationObserver)
                    sources.add(globalSource)
                    val runtimeCallback = RuntimeCallback(5, this, errorCollector)
                    val errorHandler = ErrorHandler(errorCollector, 24)
                    val dispatcher = com.velvovik.adapters.exchange.rendering.sdk.b_2(5, variableController, runtimeCallback, errorHandler)
                    val callbackHolder = CallbackHolder(dispatcher, 10)
                    val tree = RuntimeTree(callbackHolder, errorCollector)
                    val treeCallback = TreeCallback(tree, 0)
                    val evaluator = ExpressionEvaluator(variableController, callbackHolder, errorCollector, treeCallback)
                    val actionHandler = this.delegate as TriggerActionHandler?
                    val triggersController = TriggersController(variableController, evaluator, callbackHolder, errorCollector, actionHandler)
                    val newRuntime = DivRuntime(evaluator, variableController, triggersController, tree)
                    // The root runtime is registered in its own tree under the path
                    // "root_runtime_path". unbindView later walks the tree's runtimes.
                    tree.addRuntime(newRuntime, "root_runtime_path")
                    runtimesForRoot[tagId] = newRuntime
                    rootRuntime = newRuntime
                }
                val runtime = rootRuntime as DivRuntime
                val errorCollector = errorCollectors.getOrCreate(tag, data)
                // Records that this view uses the tag's runtime. The WeakHashMap keys on the view,
                // so an entry disappears once the view is no longer strongly reachable. unbindView
                // reads these tag sets.
                val pathToUid = this.store as WeakHashMap<Any?, Any?>
                var uids = pathToUid[div2View]
                if (uids == null) {
                    uids = LinkedHashSet<Any?>()
                    pathToUid[div2View] = uids
                }
                (uids as MutableSet<Any?>).add(tagId)

                // Reconciles the data's variables with the runtime. Missing names are declared.
                // Existing ones are only type-checked, and their values are not replaced. On the
                // call that created the runtime, every variable is already present, so only the
                // check runs.
                if (initialVariables != null) {
                    for (variable in initialVariables as List<DivVariable>) {
                        val name: String = DivUtils.getVariableName(variable)
                        val runtimeVariables = runtime.variableController
                        val foundVariable: Variable? = runtimeVariables.findVariable(name)
                        if (foundVariable == null) {
                            try {
                                runtimeVariables.declareVariable(VariableConverter.toVariable(variable))
                            } catch (e: VariableDeclarationException) {
                                errorCollector.logError(e)
                            }
                            continue
                        }
                        // Each DivData variable kind must match one runtime variable class, and
                        // NumberDivVariable pairs with DoubleVariable. An unknown subtype throws
                        // NoWhenBranchMatchedException, which is not caught here.
                        val isConsistent = when (variable) {
                            is StringDivVariable -> foundVariable is StringVariable
                            is IntegerDivVariable -> foundVariable is IntegerVariable
                            is BooleanDivVariable -> foundVariable is BooleanVariable
                            is NumberDivVariable -> foundVariable is DoubleVariable
                            is ColorDivVariable -> foundVariable is ColorVariable
                            is UrlDivVariable -> foundVariable is UrlVariable
                            is DictDivVariable -> foundVariable is DictVariable
                            is ArrayDivVariable -> foundVariable is ArrayVariable
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // A type mismatch is reported to the error collector as an
                        // IllegalArgumentException, but the existing variable stays in use.
                        if (!isConsistent) {
                            val warning = """
                           Variable inconsistency detected!
                           at DivData: ${DivUtils.getVariableName(variable)} ($variable)
                           at VariableController: ${runtimeVariables.findVariable(DivUtils.getVariableName(variable))}
                        """.trimIndent()
                            errorCollector.logError(IllegalArgumentException(warning))
                        }
                    }
                }

                // A missing trigger list is treated as empty. Changing to the empty list still
                // unbinds the previous executors.
                val triggersController = runtime.triggersController
                if (triggersController != null) {
                    var triggers: List<*>? = data.triggers
                    if (triggers == null) {
                        triggers = emptyList<Any?>()
                    }
                    // Executors are rebuilt only when the trigger list instance changes.
                    if ((triggersController.currentTriggers as List<*>?) !== triggers) {
                        triggersController.currentTriggers = triggers
                        val binding = triggersController.binding as TriggerBinding?
                        val triggersByList = triggersController.triggersByList as LinkedHashMap<Any?, Any?>
                        // Executor lists are kept in triggersByList, keyed by the trigger list,
                        // and new executors are appended to the list found there.
                        var executors = triggersByList[triggers]
                        if (executors == null) {
                            executors = ArrayList<Any?>()
                            triggersByList[triggers] = executors
                        }
                        val executorList = executors as MutableList<Any?>
                        // The old executors are unbound before new ones are added. Binding is
                        // restored afterwards only if the controller had a binding before.
                        triggersController.unbind()
                        for (trigger in triggers as List<DivTrigger>) {
                            // A condition that fails to parse is skipped without any error report.
                            val rawExpression = trigger.condition.getRawValue().toString()
                            val condition = try {
                                ConditionEvaluable(rawExpression)
                            } catch (e: EvaluableException) {
                                continue
                            }
                            // A condition that references no variables is rejected. It is logged
                            // as an IllegalStateException that wraps the "No variables defined!"
                            // cause.
                            val error: RuntimeException? = if (condition.getVariables().isEmpty()) {
                                RuntimeException("No variables defined!")
                            } else {
                                null
                            }
                            val collector = triggersController.errorCollector as ErrorCollector
                            if (error != null) {
                                collector.logError(IllegalStateException("Invalid condition: '" + trigger.condition + "'", error))
                                continue
                            }
                            // The executor receives the trigger controller's variable controller
                            // cast to RallaFenHost, so that controller must be an instance of this
                            // class.
                            executorList.add(
                                TriggerExecutor(
                                    rawExpression,
                                    condition,
                                    triggersController.holder as CallbackHolder,
                                    trigger.actions,
                                    trigger.mode,
                                    triggersController.evaluator as ExpressionEvaluator,
                                    triggersController.variableController as RallaFenHost,
                                    collector,
                                    triggersController.actionHandler as TriggerActionHandler?,
                                ),
                            )
                        }
                        if (binding != null) {
                            triggersController.bind(binding)
                        }
                    }
                }
                return runtime
    }

    /**
     * Detaches every runtime the view was recorded with and forgets the view. The runtimes stay in
     * the tag map, so getOrCreateRuntime returns the same objects for those tags later.
     */
    fun unbindView(view: Div2View) {
                val pathToUid = this.store as WeakHashMap<Any?, Any?>
                val runtimesPaths = pathToUid[view] as Set<String>?
                if (runtimesPaths != null) {
                    for (path in runtimesPaths) {
                        val runtime = (this.executor as Map<String, Any?>)[path] as DivRuntime?
                        if (runtime != null) {
                            val tree = runtime.tree
                            if (tree != null) {
                                // Every runtime in the tree is processed at most once. The
                                // detached flag keeps a second view that shares a tag from
                                // unbinding triggers or clearing observers again.
                                tree.attached = false
                                for (child in tree.runtimes as LinkedHashSet<DivRuntime>) {
                                    if (!child.detached) {
                                        child.detached = true
                                        child.triggersController?.unbind()
                                        child.variableController.clearObservers()
                                    }
                                }
                            }
                        }
                    }
                }
                // The view's entry is removed even when it had no recorded tags.
                pathToUid.remove(view)
    }

    /**
     * Schedules another template fetch with the remaining attempt count. Zero attempts ends the
     * retries and reports an error to every registered config listener.
     */
    fun scheduleTemplateFetch(fetchAttemptNumber: Int, newTemplateVersion: Long) {
                if (fetchAttemptNumber == 0) {
                    ConfigServerException("Unable to fetch the latest version of the template.")
                    notifyConfigListeners()
                    return
                }
                // nextInt(4) gives a delay of 0 to 3 seconds, so repeated fetches are spread out
                // at random.
                val delaySeconds = (this.store as Random).nextInt(4)
                val fetchTask = TemplateFetchTask(this, fetchAttemptNumber, newTemplateVersion)
                (this.executor as ScheduledExecutorService).schedule(fetchTask, delaySeconds.toLong(), TimeUnit.SECONDS)
    }

    @Throws(IOException::class)
    fun parseConfigStream(stream: InputStream) {
                val reader = BufferedReader(InputStreamReader(stream, "utf-8"))
                var jsonString = ""
                while (true) {
                    val line = reader.readLine() ?: break
                    // Lines are joined without separators, so a message may span several lines.
                    jsonString = jsonString + line
                    // A line without '}' cannot end a message, so reading continues with the
                    // buffer kept.
                    if (!line.contains("}")) {
                        continue
                    }
                    // Keeps only the text from the first '{' to the last '}'. For example, the
                    // lines "{", "\"latestTemplateVersionNumber\": 7" and "}" become
                    // "{\"latestTemplateVersionNumber\": 7}", and leading noise before the brace
                    // is dropped.
                    val bracketIndex = jsonString.indexOf('{')
                    val lastClosingBracketIndex = jsonString.lastIndexOf('}')
                    jsonString = if (bracketIndex >= 0 && lastClosingBracketIndex >= 0 && bracketIndex < lastClosingBracketIndex) {
                        jsonString.substring(bracketIndex, lastClosingBracketIndex + 1)
                    } else {
                        ""
                    }
                    // When no '{' comes before the last '}', the buffer is cleared and the next
                    // message starts fresh.
                    if (jsonString.isEmpty()) {
                        continue
                    }
                    try {
                        val jsonObject = JSONObject(jsonString)
                        // A disabled-feature message goes to the single update listener in
                        // listeners and ends reading. After the break, the reader and the stream
                        // are closed.
                        if (jsonObject.has("featureDisabled") && jsonObject.getBoolean("featureDisabled")) {
                            val updateListener = this.listeners as ConfigUpdateListener
                            ConfigServerException("The server is temporarily unavailable. Try again in a few minutes.")
                            updateListener.onError()
                            break
                        }
                        // Uses the same monitor as notifyConfigListeners, so the listener set is
                        // read consistently. When the set is empty, nobody is waiting and reading
                        // stops.
                        val isEmpty = synchronized(this) {
                            (this.primary as LinkedHashSet<*>).isEmpty()
                        }
                        if (isEmpty) {
                            break
                        }
                        // The stored "last_template_version" defaults to 0, so any positive
                        // version triggers the first fetch. With 5 stored, a message carrying 7
                        // schedules a fetch with three attempts, and a message carrying 5 does
                        // nothing.
                        if (jsonObject.has("latestTemplateVersionNumber")) {
                            val currentTemplateVersion = (this.delegate as ConfigFetchHandler).metadata.preferences.getLong("last_template_version", 0L)
                            val latestTemplateVersion = jsonObject.getLong("latestTemplateVersionNumber")
                            if (latestTemplateVersion > currentTemplateVersion) {
                                scheduleTemplateFetch(3, latestTemplateVersion)
                            }
                        }
                    } catch (e: JSONException) {
                        // Malformed JSON notifies all listeners and is logged, but the loop goes
                        // on to the next message.
                        ConfigUpdateException("Unable to parse config update message.", e.cause)
                        notifyConfigListeners()
                        Log.e("FirebaseRemoteConfig", "Unable to parse latest config update message.", e)
                    }
                    // The buffer is cleared after each complete message, whether it was handled or
                    // not.
                    jsonString = ""
                }
                // These closes run only when the loop ends normally. An IOException from readLine
                // propagates to the caller.
                reader.close()
                stream.close()
    }

    /**
     * Reads the open HTTP connection in source until the stream ends. An IOException is logged at
     * debug level and swallowed, and the connection is disconnected in every case.
     */
    fun fetchConfig() {
                val connection = this.source as HttpURLConnection
                try {
                    val inputStream = connection.inputStream
                    parseConfigStream(inputStream)
                    inputStream.close()
                } catch (e: IOException) {
                    Log.d("FirebaseRemoteConfig", "Stream was cancelled due to an exception. Retrying the connection...", e)
                } finally {
                    connection.disconnect()
                }
    }

    /**
     * Handles the close of a shown ad view. If earlier views are stacked, it shows the previous
     * one again. Otherwise it dismisses the dialog and then notifies the close handler and the
     * delegate.
     */
    fun onInterstitialClosed(view: View) {
                DebugLog.log(Log.DEBUG, "a", "interstitialClosed")
                // The Stack created by the no-argument constructor holds earlier views. When a
                // view can be popped and a holder exists, that view is redisplayed and dismissal
                // is skipped.
                val stack = this.store as Stack<Any?>
                try {
                    if (!stack.isEmpty() && (this.listeners as CallbackHolder?) != null) {
                        val previousInterstitial = stack.pop() as View
                        ((this.listeners as CallbackHolder).target as InterstitialDisplayerRef).display(previousInterstitial, false, null, null)
                        return
                    }
                    // When there is no holder, or onClose returns false, the dialog stored by
                    // showInterstitial is cancelled. Clearing source keeps a later close from
                    // cancelling it again.
                    val holder = this.listeners as CallbackHolder?
                    if (holder == null || !holder.onClose()) {
                        (this.source as com.velvovik.adapters.exchange.rendering.interstitial.f_2?)?.let {
                            it.cancel()
                            it.b()
                            this.source = null
                        }
                    }
                    // With a holder present, the view must be the web view type. Otherwise the
                    // cast throws, and the catch below handles it. The close handler is posted to
                    // the main looper, and a null context only produces a warning.
                    if ((this.listeners as CallbackHolder?) != null) {
                        val webView = view as com.velvovik.adapters.exchange.rendering.views.webview.j
                        val context = webView.context
                        val closeHandler = com.facebook.internal.ReplyCallback(context, webView.getMRAIDInterface(), webView)
                        if (context == null) {
                            DebugLog.warn("d", "Context is null")
                        } else {
                            Handler(Looper.getMainLooper())
                                .post(com.velvovik.adapters.exchange.rendering.mraid.methods.a_2(closeHandler, 0))
                        }
                    }
                    // The delegate is notified unless the closed view is an h_2.
                    val interstitialDelegate = this.delegate as e_2?
                    if (interstitialDelegate != null && view !is h_2) {
                        interstitialDelegate.v()
                    }
                } catch (e: Exception) {
                    // Any exception is passed to a_2.t with the "InterstitialClosed failed: "
                    // prefix and does not leave this method.
                    com.adapty.a_2.t(e, StringBuilder("InterstitialClosed failed: "), "a")
                }
    }

    /**
     * Reports the close button and the navigation bar as view obstructions to the listener held by
     * the delegate. Each missing piece is logged and skipped.
     */
    fun onInterstitialDialogShown(layout: FrameLayout?) {
                val interstitialDelegate: com.velvovik.adapters.exchange.rendering.models.a_2? = this.delegate as e_2?
                if (interstitialDelegate == null) {
                    DebugLog.log(Log.DEBUG, "a", "interstitialDialogShown(): Failed. interstitialDelegate == null")
                    return
                }
                val creativeViewListener = interstitialDelegate.d
                if (creativeViewListener == null) {
                    DebugLog.log(Log.DEBUG, "i", "interstitialDialogShown(): Failed to notify creativeViewListener. creativeViewListener is null.")
                } else if (layout == null) {
                    DebugLog.log(Log.DEBUG, "a", "addHtmlInterstitialObstructions(): rootViewGroup is null.")
                } else {
                    // The `!!` throws NullPointerException if the layout lacks the close view. The
                    // navigation bar lookup may return null, and that value is passed on as is.
                    val closeView = layout.findViewById<View>(com.velvovik.adapters.exchange.rendering.utils.helpers.c_2.d)!!
                    val closeObstruction = ViewObstruction(closeView, 1, null)
                    val navigationBar = closeView.rootView.findViewById<View>(android.R.id.navigationBarBackground)
                    creativeViewListener.c(closeObstruction, ViewObstruction(navigationBar, 2, "Bottom navigation bar"))
                }
    }

    fun showInterstitial(context: Context, adView: View) {
                // An Activity context is required for showing a dialog, so any other context ends
                // the call with a warning.
                if (context !is Activity) {
                    DebugLog.warn("a", "displayAdViewInInterstitial(): Can not display interstitial without activity context")
                    return
                }
                // Other kinds of ad views are ignored without a log entry.
                if (adView is com.velvovik.adapters.exchange.api.rendering.c_2) {
                    val adResponseWrapper: com.velvovik.adapters.exchange.rendering.views.base.a_2 = adView
                    (this.executor as com.velvovik.adapters.exchange.rendering.video.ForwardingCallback?)?.let {
                        (it.target as com.velvovik.adapters.exchange.rendering.views.a_2).h()
                    }
                    val webView = (adResponseWrapper.getCreativeView() as com.velvovik.adapters.exchange.rendering.views.webview.f_2).getWebView()
                    // The web view gets a fixed id before it is placed in the dialog.
                    webView.id = 123456789
                    // This host is passed to the new dialog. The format from the response, when
                    // present, sets the dialog's background color.
                    val interstitial = com.velvovik.adapters.exchange.rendering.interstitial.f_2(context, webView, this, 1)
                    interstitial.h = adResponseWrapper
                    interstitial.h()
                    (interstitial.f.b as f_2?)?.let {
                        interstitial.h.setBackgroundColor(it.a)
                    }
                    interstitial.setOnCancelListener(com.velvovik.adapters.exchange.rendering.interstitial.g_2(interstitial))
                    interstitial.g.setDialog(interstitial)
                    // The dialog is stored in source before being shown, so onInterstitialClosed
                    // can cancel it.
                    this.source = interstitial
                    interstitial.show()
                }
    }

    /**
     * Fires callbacks for one changed or declared variable on the main thread. Callbacks
     * registered for every variable run first, then those registered for its name.
     */
    fun notifyObservers(variable: Variable) {
                MainThread.assertMainThread()
                for (observer in this.listeners as CallbackList) {
                    (observer as (Variable) -> Unit).invoke(variable)
                }
                // The per-name lists come from observeVariableInternal. They include callbacks
                // registered before the variable existed, so declaring the variable later reaches
                // them.
                val variableObservers = (this.dataSource as LinkedHashMap<*, *>)[variable.getName()] as CallbackList?
                if (variableObservers != null) {
                    for (observer in variableObservers) {
                        (observer as (Variable) -> Unit).invoke(variable)
                    }
                }
    }

    /**
     * Copies the ad configuration into the format object in primary.
     */
    fun applyConfiguration(adConfig: com.velvovik.adapters.exchange.configuration.a_2) {
                val vastPosition = adConfig.n
                val empty = TextUtils.isEmpty(vastPosition)
                val format = this.primary as f_2
                if (!empty) {
                    // The position lookups below are evaluated but their results are not applied.
                    val isVertical: Boolean
                    if (TextUtils.isEmpty(vastPosition)) {
                        isVertical = false
                    } else {
                        val verticalPositions = HashSet<Any?>()
                        for (id in EnumValues.values(30)) {
                            if (com.adapty.a_2.z(id).contains("VERTICAL")) {
                                verticalPositions.add(com.adapty.a_2.c(id))
                            }
                        }
                        isVertical = verticalPositions.contains(vastPosition)
                    }
                    if (!isVertical && !TextUtils.isEmpty(vastPosition)) {
                        val landscapePositions = HashSet<Any?>()
                        val ids = EnumValues.values(30)
                        for (id in ids) {
                            val name = com.adapty.a_2.z(id)
                            if (name.contains("LANDSCAPE")) {
                                val positionJson = com.adapty.a_2.c(id)
                                landscapePositions.add(positionJson)
                            }
                        }
                        landscapePositions.contains(vastPosition)
                    }
                }
                // These eight values are copied unconditionally, whatever the position string is.
                format.g = adConfig.f
                format.e = adConfig.d
                format.f = adConfig.c
                format.c = adConfig.j
                format.h = adConfig.v
                format.b = adConfig.g
                format.d = adConfig.k
                format.i = adConfig.w
    }

    @Synchronized
    fun notifyConfigListeners() {
                val listenerIterator = (this.primary as LinkedHashSet<*>).iterator()
                while (listenerIterator.hasNext()) {
                    (listenerIterator.next() as ConfigUpdateListener).onError()
                }
    }

    /**
     * Removes a folder under the app files directory kept in source by the Context constructor.
     * The debug log is written only when the folder existed and every entry was deleted.
     */
    fun deleteLegacyFileSystem(workingDirPath: String) {
                val workDir = File(this.source as File, workingDirPath)
                if (workDir.exists() && deleteRecursively(workDir)) {
                    val message = "Deleted previous Crashlytics file system: " + workDir.path
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null)
                    }
                }
    }

    /**
     * Resolves a file under the open-sessions directory, creating the intermediate folder and
     * ignoring the result of mkdirs. The file itself is not created, so ("abc", "log") returns
     * open-sessions/abc/log whether or not it exists.
     */
    fun getOrCreateFile(userWorkDir: String, fileName: String): File {
                val workDir = File(this.dataSource as File, userWorkDir)
                workDir.mkdirs()
                return File(workDir, fileName)
    }

    fun scheduleUpdate(string: String) {
                // Uses the EventRegistry created with flag true by the session constructor.
                val scheduler = this.listeners as EventRegistry
                synchronized(scheduler) {
                    // Under the registry lock, an update that changes nothing returns early, and
                    // no write is scheduled.
                    if (!((scheduler.keys as AtomicMarkableReference<*>).reference as KeysMap).update(string)) {
                        return
                    }
                    val keys = scheduler.keys as AtomicMarkableReference<Any?>
                    // Keeps the same map but sets the mark to true, which flags the keys as
                    // changed.
                    keys.set(keys.reference as KeysMap, true)
                }

                // Only one write task may be pending. The CAS puts this task into an empty slot.
                // If another task is already there, get() is non-null and the loop exits. If the
                // CAS failed but the slot has since emptied, the loop tries again.
                val scheduleTask = DelayedAction(scheduler, 6)
                val pendingTask = scheduler.pendingTask as AtomicReference<Any?>
                do {
                    if (pendingTask.compareAndSet(null, scheduleTask)) {
                        ((scheduler.owner as RallaFenHost).delegate as WorkerPool).diskWorker.submit(scheduleTask)
                        break
                    }
                } while (pendingTask.get() == null)
    }

    /**
     * Stores onChanged under the name in dataSource and optionally reports the current value
     * first.
     */
    fun observeVariableInternal(
        name: String,
        errorCollector: ErrorCollector?,
        notify: Boolean,
        onChanged: (Variable) -> Unit,
    ) {
                val variable: Variable? = findVariable(name)
                val observers = this.dataSource as LinkedHashMap<Any?, Any?>
                // A missing variable logs MISSING_VARIABLE but still registers the callback. A
                // later declaration then reaches it through notifyObservers.
                if (variable == null) {
                    errorCollector?.logError(
                        ParsingException(ParsingExceptionReason.MISSING_VARIABLE, "No variable could be resolved for '".plus(name), null),
                    )
                    var observer = observers[name]
                    if (observer == null) {
                        observer = CallbackList()
                        observers[name] = observer
                    }
                    (observer as CallbackList).add(onChanged)
                    return
                }
                // observeVariable passes notify as true, so an existing variable is delivered
                // immediately on the main thread before the callback is stored.
                if (notify) {
                    MainThread.assertMainThread()
                    onChanged.invoke(variable)
                }
                var observer = observers[name]
                if (observer == null) {
                    observer = CallbackList()
                    observers[name] = observer
                }
                (observer as CallbackList).add(onChanged)
    }

    /**
     * Paints the background and border for the given bounds with the objects from the drawing
     * constructor. Passing null radii draws square corners.
     */
    fun drawRoundedBackground(radii: FloatArray?, left: Float, top: Float, right: Float, bottom: Float) {
                val bounds = RectF()
                bounds.set(left, top, right, bottom)
                var adjustedRadii: FloatArray? = null
                val fill = (this.delegate as FillSpec?)?.background
                val canvas = this.dataSource as Canvas
                val resolver = this.listeners as ExpressionResolver?
                if (fill is SolidBackground) {
                    val fillPaint = Paint()
                    fillPaint.style = Paint.Style.FILL
                    // The color expression is evaluated on every draw, so a change in the resolved
                    // value shows on the next call.
                    fillPaint.color = (fill.color.evaluate(resolver) as Number).toInt()
                    val path = Path()
                    path.reset()
                    if (radii == null) {
                        path.addRect(bounds, Path.Direction.CW)
                    } else {
                        path.addRoundRect(bounds, radii, Path.Direction.CW)
                    }
                    path.close()
                    canvas.drawPath(path, fillPaint)
                }
                // The border is drawn only when the border spec has a stroke.
                val border = this.source as BorderSpec?
                if ((border?.stroke) != null) {
                    val strokeBound = RectF()
                    val stroke = border!!.stroke!!
                    // The stroke is centred on the path, so the path is inset by half the width to
                    // keep the line inside the bounds. A 4 px stroke on (0, 0, 100, 50) gives the
                    // path (2, 2, 98, 48).
                    val width = DivUtils.getStrokeWidth(stroke, resolver, this.primary as DisplayMetrics?) / 2.0f
                    // Each coordinate is clamped at 0, so bounds narrower than the stroke never
                    // give negative values.
                    strokeBound.set(
                        max(0f, left + width), max(0f, top + width), max(0f, right - width), max(0f, bottom - width),
                    )
                    if (radii != null) {
                        // The radii are cloned so the caller's array is not changed.
                        adjustedRadii = radii.clone()
                    }
                    if (adjustedRadii != null) {
                        for (i in adjustedRadii.indices) {
                            // Each corner radius shrinks by half the width, clamped at 0. With a 4
                            // px stroke, a radius of 10 becomes 8, and a radius of 1 becomes 0.
                            adjustedRadii[i] = max(0f, radii!![i] - width)
                        }
                    }
                    val path = Path()
                    path.reset()
                    if (adjustedRadii == null) {
                        path.addRect(strokeBound, Path.Direction.CW)
                    } else {
                        path.addRoundRect(strokeBound, adjustedRadii, Path.Direction.CW)
                    }
                    path.close()
                    // The stroke Paint was configured in the drawing constructor.
                    canvas.drawPath(path, this.executor as Paint)
                }
    }

    /**
     * Stores the arguments as given. The factory get() later requires primary to be a
     * ContextHolder and the other fields to be the providers it casts them to.
     */
    constructor(primary: Any?, source: Any?, delegate: ValueProvider?, dataSource: Any?, listeners: Any?, executor: Any?, store: Any?) {
                this.primary = primary
                this.source = source
                this.delegate = delegate
                this.dataSource = dataSource
                this.listeners = listeners
                this.executor = executor
                this.store = store
    }

    constructor(context: Context?, manager: MediationManager) {
                this.source = context
                // The remote data is loaded for this context and manager id and may be null.
                // getMediationStatus handles the null case separately.
                val managerId = SdkUtils.getManagerId(manager)
                this.primary = managerId
                val remoteData = DebugLog.loadRemoteData(context, managerId)
                this.delegate = remoteData
                this.dataSource = manager.getSettings()
                // listeners collects the report rows. executor holds a placeholder status until
                // the summary below replaces it.
                this.listeners = ArrayList<Any?>()
                this.executor = com.velvovik.internal.integration.IntegrationStatus(null, null, 0.toByte(), null, 15)
                // Expected adapter versions are keyed by network name. A name without an entry
                // gives a null requirement, which isVersionSupported accepts.
                val sdkVersions = hashMapOf(
                    "AdMob" to "23.6.0.0",
                    "Vungle" to "7.4.2.0",
                    "Kidoz" to "9.1.2.0",
                    "Chartboost" to "9.8.2.0",
                    "Unity" to "4.13.0.0",
                    "AppLovin" to "13.0.1.0",
                    "SuperAwesome" to "9.4.0.0",
                    "Facebook" to "6.18.0.1",
                    "InMobi" to "10.8.0.0",
                    "myTarget" to "5.20.1.0",
                    "PSVTarget" to "3.9.9",
                    "IronSource" to "8.6.1.0",
                    "Yandex" to "27.8.1.0",
                    "DTExchange" to "8.3.5.0",
                    "Mintegral" to "16.9.31.0",
                    "Pangle" to "6.4.0.5",
                    "HyprMX" to "6.4.2.0",
                    "Smaato" to "22.7.1.0",
                    "StartIO" to "5.1.0.0",
                    "Bigo" to "5.1.0.0",
                    "Madex" to "1.6.0.0",
                    "LoopMe" to "9.0.9.0",
                    "Ogury" to "5.8.0.0",
                    "CASExchange" to "3.9.8",
                    "PSVTarget" to "3.9.9",
                )

                val excludedAdapters = ArrayList<com.velvovik.internal.integration.AdapterRow>()
                val excludedStatus = ArrayList<com.velvovik.internal.integration.AdapterRow>()
                val adapterNames = AppState.getNetworkNames()
                val adapters = this.listeners as ArrayList<Any?>

                // Indexes 0 through 24 are read, so the name list must hold at least 25 entries.
                // Empty names are slots to skip.
                for (adapterNames_i in 0..24) {
                    val originalName = adapterNames[adapterNames_i]
                    if (originalName.length == 0) continue

                    val displayName = AppState.mapNetworkName(originalName)
                    // There are three outcomes here. A missing adapter class whose fallback class
                    // is also absent is listed as "Not integrated" and skipped. A missing adapter
                    // class whose fallback class exists gets an `InvalidMediationAdapter` with an empty message.
                    // Any other failure gets an `InvalidMediationAdapter` carrying the error text. In the last
                    // two cases the unit is still built, and its `sdkStatus` becomes "Invalid" further
                    // down.
                    val adapter: com.velvovik.mediation.MediationNetwork = try {
                        AdapterRegistry.createAdapter(originalName)
                    } catch (e: ClassNotFoundException) {
                        // The alternative class name is built from a fixed prefix and the adapter
                        // suffix.
                        if (SdkUtils.findClass("com.cleversolutions" + AdapterRegistry.getAdapterSuffix(originalName)) == null) {
                            excludedAdapters.add(
                                com.velvovik.internal.integration.AdapterRow(
                                    displayName,
                                    com.velvovik.internal.integration.IntegrationStatus(
                                        "Not integrated",
                                        null,
                                        7.toByte(),
                                        null,
                                        10
                                    ),
                                    12
                                )
                            )
                            continue
                        }
                        com.velvovik.internal.impl.InvalidMediationAdapter(displayName, "")
                    } catch (unused: Throwable) {
                        com.velvovik.internal.impl.InvalidMediationAdapter(displayName, unused.toString())
                    }

                    val adapterUnit = com.velvovik.internal.integration.AdapterRow(displayName, null, 14)
                    try {
                        // The adapter's own version is checked against the table above. A mismatch
                        // puts code 8 in versionStatus, which sends the row to the problem group.
                        val adapterVersion = adapter.getAdapterVersion()
                        val requiredVersion = sdkVersions[originalName]
                        adapterUnit.versionStatus = if (isVersionSupported(adapterVersion, requiredVersion)) {
                            com.velvovik.internal.integration.IntegrationStatus(
                                adapterVersion,
                                null,
                                1.toByte(),
                                null,
                                10
                            )
                        } else {
                            com.velvovik.internal.integration.IntegrationStatus(
                                adapterVersion,
                                "The Adapter is not supported, please try update version to $requiredVersion",
                                8.toByte(),
                                null,
                                8
                            )
                        }

                        // This `if`/`else` is an expression. Whatever the last nested branch
                        // produces becomes `sdkStatus`. Computing `mediationStatus` is a side effect of the
                        // non-placeholder branch only.
                        adapterUnit.sdkStatus = if (adapter is com.velvovik.internal.impl.InvalidMediationAdapter) {
                            com.velvovik.internal.integration.IntegrationStatus(
                                "Invalid",
                                adapter.errorMessage ?: "",
                                8.toByte(),
                                null,
                                8
                            )
                        } else {
                            // In the healthy case, the network class name becomes the detail text
                            // of sdkStatus.
                            val sdkClassName = DebugLog.javaClassOf(adapter.getNetworkClass()).name
                            adapterUnit.mediationStatus = getMediationStatus(adapter, originalName)
                            val adapterSdkVersion = adapter.getVersionAndVerify()
                            val minSdkVersion = adapter.getRequiredVersion()

                            // The SDK version is checked against the adapter's own minimum. The
                            // integration check uses the Context in source and returns an issue
                            // text or null.
                            if (isVersionSupported(adapterSdkVersion, minSdkVersion)) {
                                val issue = adapter.getIntegrationError(this.source as Context)
                                if (issue != null) {
                                    com.velvovik.internal.integration.IntegrationStatus(
                                        adapterSdkVersion,
                                        issue,
                                        8.toByte(),
                                        null,
                                        8
                                    )
                                } else {
                                    com.velvovik.internal.integration.IntegrationStatus(
                                        adapterSdkVersion,
                                        sdkClassName,
                                        1.toByte(),
                                        null,
                                        8
                                    )
                                }
                            } else {
                                com.velvovik.internal.integration.IntegrationStatus(
                                    adapterSdkVersion,
                                    "Minimum ad network sdk version required: \n$minSdkVersion",
                                    8.toByte(),
                                    null,
                                    8
                                )
                            }
                        }
                    } catch (unused: Throwable) {
                        // Any throwable while probing the adapter marks the SDK as not integrated
                        // with code 8, so the row joins the problem group.
                        adapterUnit.sdkStatus = com.velvovik.internal.integration.IntegrationStatus(
                            "Not integrated",
                            null,
                            8.toByte(),
                            null,
                            10
                        )
                    }

                    // A unit counts as healthy only when neither its `versionStatus` nor its
                    // `sdkStatus` carries code 8. Anything else goes to `excludedStatus`, which
                    // is moved to the front of the list below.
                    if (adapterUnit.sdkStatus.code != 8.toByte() && adapterUnit.versionStatus.code != 8.toByte()) {
                        adapters.add(adapterUnit)
                    } else {
                        excludedStatus.add(adapterUnit)
                    }
                }

                // Adapters with problems are listed first, adapters that are not integrated last.
                adapters.addAll(0, excludedStatus)
                // Computed after the problem rows were inserted. With 7 healthy and 3 problem
                // rows, adapters holds 10 and the label is "7/10". With 7 healthy and no problems,
                // it is "7". With neither, it is "0/N", where N is the number of not-integrated
                // networks.
                this.executor = when {
                    !excludedStatus.isEmpty() -> com.velvovik.internal.integration.IntegrationStatus(
                        "${adapters.size - excludedStatus.size}/${adapters.size}",
                        null,
                        7.toByte(),
                        "Mediation adapters ",
                        2
                    )
                    !adapters.isEmpty() -> com.velvovik.internal.integration.IntegrationStatus(
                        adapters.size.toString(),
                        null,
                        1.toByte(),
                        "Mediation adapters ",
                        2
                    )
                    else -> com.velvovik.internal.integration.IntegrationStatus(
                        "0/${excludedAdapters.size}",
                        null,
                        8.toByte(),
                        "Mediation adapters ",
                        2
                    )
                }

                // Not-integrated rows are appended after the summary, so they never count toward
                // the totals.
                adapters.addAll(excludedAdapters)
                val countryCode = remoteData?.country
                // A country code from the remote data becomes its own status. Otherwise an empty
                // placeholder is stored.
                this.store = if (remoteData != null && countryCode != null) {
                    com.velvovik.internal.integration.IntegrationStatus(
                        countryCode,
                        null,
                        1.toByte(),
                        "Country ISO code",
                        2
                    )
                } else {
                    com.velvovik.internal.integration.IntegrationStatus(null, null, 0.toByte(), null, 15)
                }
    }

    /**
     * Derives a network's mediation state from the floor values in the remote data held in
     * delegate.
     */
    fun getMediationStatus(network: com.velvovik.mediation.MediationNetwork, identifier: String?): com.velvovik.internal.integration.IntegrationStatus {
                val data = this.delegate as com.velvovik.internal.RemoteData?
                if (data == null) {
                    // Without remote data, the status has no label, and its type depends only on
                    // whether the network is currently connected.
                    val defaultStatusType = if (com.velvovik.internal.services.ServiceLocator.networkState.isConnected()) 0 else 2
                    return com.velvovik.internal.integration.IntegrationStatus(
                        null, null,
                        defaultStatusType.toByte(), null, 11
                    )
                }
                // Bits 0..2 mark the ad formats that have a positive value for this network.
                var statusFlags = 100
                val networks = data.floors
                for (index in networks.indices) {
                    val networkInfo = networks[index]
                    if (networkInfo.network == identifier) {
                        if (statusFlags == 100) {
                            statusFlags = 0
                        }
                        // Once all three bits are set, later matching entries are skipped, and
                        // that includes skipping their config application.
                        if (statusFlags and 7 != 7) {
                            for (bit in 0..2) {
                                val bitMask = 1 shl bit
                                if (statusFlags and bitMask != bitMask) {
                                    val valuesArray = when (bit) {
                                        0 -> data.floorsFor(AdType.Banner)
                                        1 -> data.floorsFor(AdType.Interstitial)
                                        2 -> data.floorsFor(AdType.Rewarded)
                                        else -> null
                                    }
                                    // The arrays are indexed by the network's position in
                                    // `data.floors`, and a shorter array simply contributes nothing.
                                    // For example, banner 0.5, interstitial 0 and rewarded 2.0 floors give
                                    // flags 0b101 = 5, which is reported as "Banner, Rewarded".
                                    if (valuesArray != null && index < valuesArray.size && valuesArray[index] > 0.0) {
                                        statusFlags = statusFlags or bitMask
                                    }
                                }
                            }
                            // Each matching entry processed here gets its config applied to the
                            // network and its pendingSettings cleared.
                            AdapterRegistry.applyNetworkConfig(networkInfo, data, network)
                            networkInfo.pendingSettings = null
                        }
                    }
                }
                // A match without positive floors is "Paused", and no match at all is "In
                // progress". Otherwise a verify error gives "Invalid", and if there is none, the
                // result is "Ready" with the format names.
                return when {
                    statusFlags == 0 -> com.velvovik.internal.integration.IntegrationStatus("Paused", null, 3.toByte(), null, 10)
                    statusFlags == 100 -> com.velvovik.internal.integration.IntegrationStatus("In progress", null, 5.toByte(), null, 10)
                    else -> {
                        val verifyError = network.verifyError
                        if (verifyError != null) {
                            com.velvovik.internal.integration.IntegrationStatus(
                                "Invalid",
                                verifyError, (6.toByte()), null, 8
                            )
                        } else {
                            val formatsBuilder = StringBuilder()
                            for (bit in 0..2) {
                                val bitMask = 1 shl bit
                                if (statusFlags and bitMask == bitMask) {
                                    val adFormat = when (bitMask) {
                                        1 -> AdFormat.Banner
                                        2 -> AdFormat.Interstitial
                                        4 -> AdFormat.Rewarded
                                        8 -> AdFormat.Native
                                        64 -> AdFormat.AppOpen
                                        else -> AdFormat.None
                                    }
                                    // The names are joined with ", ", so flags 3 give "Banner,
                                    // Interstitial".
                                    if (formatsBuilder.length == 0) {
                                        formatsBuilder.append(adFormat.name)
                                    } else {
                                        formatsBuilder.append(", ")
                                        formatsBuilder.append(adFormat.name)
                                    }
                                }
                            }
                            com.velvovik.internal.integration.IntegrationStatus(
                                "Ready",
                                formatsBuilder.toString(),
                                (4.toByte()), null, 8
                            )
                        }
                    }
                }
    }

    /**
     * Reads a calendar event. optString with a null fallback leaves absent keys as null, and every
     * parse failure is logged while the field keeps its default.
     */
    constructor(json: JSONObject) {
                // The id is read but not kept.
                json.optString("id", null)
                this.primary = json.optString("description", null)
                this.source = json.optString("location", null)
                this.delegate = json.optString("summary", null)
                val start = json.optString("start", null)
                try {
                    // A start value that c_2 cannot parse leaves dataSource null. The end value is
                    // handled the same way for listeners.
                    this.dataSource = com.velvovik.adapters.exchange.rendering.sdk.calendar.c_2(start)
                } catch (e: ParseException) {
                    DebugLog.warn("a", "Failed to parse start date:" + e.message)
                }
                val end = json.optString("end", null)
                try {
                    this.listeners = com.velvovik.adapters.exchange.rendering.sdk.calendar.c_2(end)
                } catch (e: ParseException) {
                    DebugLog.warn("a", "Failed to parse end date:" + e.message)
                }
                // Status and transparency values are checked but not stored.
                val status = json.optString("status", null)
                if (status != null && !status.equals("") && !status.equals("pending", ignoreCase = true) &&
                    !status.equals("tentative", ignoreCase = true) && !status.equals("confirmed", ignoreCase = true)
                ) {
                    status.equals("cancelled", ignoreCase = true)
                }
                val transparency = json.optString("transparency", null)
                if (transparency != null && !transparency.equals("") && !transparency.equals("transparent", ignoreCase = true)) {
                    transparency.equals("opaque", ignoreCase = true)
                }
                val recurrence = json.optString("recurrence", null)
                // The recurrence is a nested JSON string. Any failure, including invalid JSON, is
                // logged, and executor stays null.
                if (recurrence != null && !recurrence.equals("")) {
                    try {
                        val recurrenceJson = JSONObject(recurrence)
                        this.executor = Recurrence(recurrenceJson)
                    } catch (e: Exception) {
                        DebugLog.warn("a", "Failed to set calendar recurrence:" + e.message)
                    }
                }
                val reminder = json.optString("reminder", null)
                // store must be assigned on every path, so a reminder parse failure stores null.
                this.store = try {
                    com.velvovik.adapters.exchange.rendering.sdk.calendar.c_2(reminder)
                } catch (e: ParseException) {
                    DebugLog.warn("a", "Failed to parse reminder date:" + e.message)
                    null
                }
    }

    /**
     * Creates a variable controller with an empty scope. The parent may be null, as in
     * getOrCreateRuntime.
     */
    constructor(primary: VariableController?) {
                this.primary = primary
                this.source = LinkedHashMap<Any?, Any?>()
                this.delegate = ArrayList<Any?>()
                this.dataSource = LinkedHashMap<Any?, Any?>()
                this.listeners = CallbackList()
                // The executor observer is attached to each declared variable and to the sources'
                // change and value callbacks. The store observer receives the sources' declaration
                // callbacks.
                this.executor = ControllerObserver(this, 1)
                this.store = ControllerObserver(this, 0)
    }

    /**
     * Creates the runtime registry used by getOrCreateRuntime and unbindView.
     */
    constructor(
        divVariableController: DivVariableController,
        globalVariableController: GlobalVariableController,
        actionHandler: TriggerActionHandler?,
        errorCollectors: ErrorCollectors?,
        visitor: RuntimeVisitor?,
    ) {
                this.primary = divVariableController
                this.source = globalVariableController
                this.delegate = actionHandler
                this.dataSource = errorCollectors
                this.listeners = visitor
                // The tag-to-runtime map is synchronized. The view map is weak-keyed, so views
                // collected by the garbage collector drop out on their own.
                this.executor = Collections.synchronizedMap(LinkedHashMap<Any?, Any?>())
                this.store = WeakHashMap<Any?, Any?>()
    }

    /**
     * Creates the config stream reader. The listener set in primary is shared with
     * notifyConfigListeners and the emptiness check, both under this instance's monitor.
     */
    constructor(
        connection: HttpURLConnection?,
        fetchHandler: ConfigFetchHandler?,
        storage: ConfigStorage?,
        listeners: LinkedHashSet<*>?,
        updateListener: ConfigUpdateListener?,
        executor: ScheduledExecutorService?,
    ) {
                this.source = connection
                this.delegate = fetchHandler
                this.dataSource = storage
                this.primary = listeners
                this.listeners = updateListener
                this.executor = executor
                this.store = Random()
    }

    constructor(context: Context) {
                // The current process name separates crash data per process.
                val processName = (ProcessInfoProvider.INSTANCE.getCurrentProcess(context) as ProcessInfo).name
                this.primary = processName
                val filesDir = context.filesDir
                this.source = filesDir
                // A process name is sanitized under ".crashlytics.v3". For example,
                // "app.demo:remote" becomes "app.demo_remote", and names longer than 40 characters
                // are hashed. An empty name uses the fixed legacy folder instead.
                val path = if (!processName.isEmpty()) {
                    StringBuilder(".crashlytics.v3").append(File.separator)
                        .append(if (processName.length > 40) HashUtils.hash(processName) else processName.replace(Regex("[^a-zA-Z0-9.]"), "_"))
                        .toString()
                } else {
                    ".com.google.firebase.crashlytics.files.v1"
                }
                val rootDir = File(filesDir, path)
                // The root is ensured before its subfolders, which are each ensured in turn.
                // Failures are only logged, so the stored File objects may point to missing
                // folders.
                ensureDirectory(rootDir)
                this.delegate = rootDir
                val openSessionsDir = File(rootDir, "open-sessions")
                ensureDirectory(openSessionsDir)
                this.dataSource = openSessionsDir
                val reportsDir = File(rootDir, "reports")
                ensureDirectory(reportsDir)
                this.listeners = reportsDir
                val priorityReportsDir = File(rootDir, "priority-reports")
                ensureDirectory(priorityReportsDir)
                this.executor = priorityReportsDir
                val nativeReportsDir = File(rootDir, "native-reports")
                ensureDirectory(nativeReportsDir)
                this.store = nativeReportsDir
    }

    /**
     * Creates session key state. Both registries receive this host, and scheduleUpdate reaches the
     * WorkerPool in delegate through that owner.
     */
    constructor(sessionId: String?, fileStore: RallaFenHost?, workers: WorkerPool?) {
                this.dataSource = EventRegistry(this, false)
                this.listeners = EventRegistry(this, true)
                this.executor = PendingEventHolder(0.toByte(), 3)
                this.store = AtomicMarkableReference<Any?>(null, false)
                this.primary = sessionId
                // LogStore wraps the file store, which may be null.
                this.source = LogStore(fileStore)
                this.delegate = workers
    }

    /**
     * Prepares the drawing state for drawRoundedBackground: the metrics, border, fill, canvas and
     * resolver, plus a stroke Paint configured from the border.
     */
    constructor(primary: DisplayMetrics?, defaultPaint: BorderSpec?, fillSpec: FillSpec?, canvas: Canvas, expressionResolver: ExpressionResolver) {
                this.primary = primary
                this.source = defaultPaint
                this.delegate = fillSpec
                this.dataSource = canvas
                this.listeners = expressionResolver
                val paint = Paint()
                this.executor = paint
                if (defaultPaint != null) {
                    val exp = defaultPaint.cornerRadius
                    // The corner radius expression is evaluated once and converted from dp to
                    // pixels. The same value fills all eight slots, an x and a y radius for each
                    // of the four corners, as Path.addRoundRect expects.
                    val width = UnitUtils.dpToPx(exp?.evaluate(expressionResolver) as Long?, primary)
                    this.store = floatArrayOf(width, width, width, width, width, width, width, width)
                    paint.style = Paint.Style.STROKE
                    paint.isAntiAlias = true
                    val border = defaultPaint.stroke
                    // The stroke width comes from the same helper that drawRoundedBackground uses
                    // for its inset, so the line width and the inset agree.
                    paint.strokeWidth = DivUtils.getStrokeWidth(border, expressionResolver, primary)
                    if (border != null) {
                        val colorExp = border.color
                        if (colorExp != null) {
                            paint.color = (colorExp.evaluate(expressionResolver) as Number).toInt()
                        }
                    }
                } else {
                    // Without a border there are no radii, and the Paint keeps its defaults.
                    // drawRoundedBackground then skips the stroke because source is null.
                    this.store = null
                }
    }

}

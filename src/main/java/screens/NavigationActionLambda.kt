package screens

/** The tool screens' top bar (app.grammar.ui.SwitchLambda kind 19) names PaywallTrigger so. */
internal typealias NavigationActionLambda = app.onboarding.PaywallTrigger

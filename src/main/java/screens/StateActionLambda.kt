package screens

/** The dismiss button of app.grammar.ui.SwitchLambda kind 17 names ResetFlagLambda so. */
internal typealias StateActionLambda = app.onboarding.ResetFlagLambda

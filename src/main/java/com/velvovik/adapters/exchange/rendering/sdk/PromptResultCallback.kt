package com.velvovik.adapters.exchange.rendering.sdk

import app.paywall2.WriterReply
import app.paywall2.WriterViewModel
import navigation.ScreenNavigator

/** The writer's prompt (mode 0) reply: the written text is typed out from the input. */
class PromptResultCallback(viewModel: WriterViewModel, text: String?, navigator: ScreenNavigator) : WriterReply(viewModel, text, navigator, 0)

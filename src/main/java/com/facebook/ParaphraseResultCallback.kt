package com.facebook

import app.paywall2.WriterReply
import app.paywall2.WriterViewModel
import navigation.ScreenNavigator

/** The writer's paraphrase (mode 1) reply: typed out into the output. */
class ParaphraseResultCallback(viewModel: WriterViewModel, text: String?, navigator: ScreenNavigator) : WriterReply(viewModel, text, navigator, 1)

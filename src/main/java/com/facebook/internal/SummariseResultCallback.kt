package com.facebook.internal

import app.paywall2.WriterReply
import app.paywall2.WriterViewModel
import navigation.ScreenNavigator

/** The writer's summary (mode 2, kind 21) reply: typed out into the input. */
class SummariseResultCallback(kind: Int, viewModel: WriterViewModel, text: String?, navigator: ScreenNavigator) :
    WriterReply(viewModel, text, navigator, 2)

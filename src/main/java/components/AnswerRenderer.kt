package components

typealias AnswerRenderer = app.answer.AnswerRenderer

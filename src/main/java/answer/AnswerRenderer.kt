package answer

typealias AnswerRenderer = app.answer.AnswerRenderer

// Stand-in for ML Kit's recognised Text: the text read from the image, its lines joined by "\n".
package com.google.mlkit.vision.text

class Text(val text: String)

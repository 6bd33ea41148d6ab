// Stands for DivKit's expression value types: date-time, colour and URL (DivKit is not served).
package values

class DateTimeValue

class ColorValue

class UrlValue

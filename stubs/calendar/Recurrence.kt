// Stands for the exchange renderer's calendar recurrence (the mediation SDK's maker is not served), read from MRAID's event JSON.
package calendar

class Recurrence(val json: org.json.JSONObject)

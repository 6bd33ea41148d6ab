// Stands for a Yandex Ads image load listener (Yandex Ads is not served).
package app.images

interface LoadListener

// Stands for a configuration value's holder and an adapter's holder that a merged Function0 of the tree reads (not identified).
package config

class ConfigHolder(val value: Any?)

class AdapterHolder(val adapter: Any?)

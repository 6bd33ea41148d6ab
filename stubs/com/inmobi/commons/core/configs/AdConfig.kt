// Stands for InMobi's ad configuration (InMobi is not served); the tree only passes it.
package com.inmobi.commons.core.configs

class AdConfig

package com.velvovik.mediation

/** The user's privacy choices as adapters get them; the SDK's implementation answers per network. */
interface PrivacySettings

package com.seldatro.english.grammar.room;

import core.DispatchContext;

import coroutines.Continuation;

/**
 * Three tables, corrector, translator and writer, each with insert, read-all and delete-all; every
 * method suspends through the Continuation parameter.
 */
public abstract interface DatabaseDao {
    
    /**
     * onConflict 3 means abort: inserting a row whose id already exists fails instead of replacing
     * it.
     */
    @androidx.room.Insert(onConflict = 3)
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object insertCorrector(@org.jetbrains.annotations.NotNull()
    com.seldatro.english.grammar.room.CorrectorItem corrector, @org.jetbrains.annotations.NotNull()
    Continuation<? super DispatchContext> continuation);
    
    /**
     * No ORDER BY, so callers cannot rely on the row order that comes back.
     */
    @androidx.room.Query(value = "SELECT * FROM corrector")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object getAllCorrector(@org.jetbrains.annotations.NotNull()
    Continuation<? super java.util.List<com.seldatro.english.grammar.room.CorrectorItem>> continuation);
    
    /**
     * Removes every row in the table; there is no way here to delete a single entry.
     */
    @androidx.room.Query(value = "DELETE FROM corrector")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object deleteAllCorrector(@org.jetbrains.annotations.NotNull()
    Continuation<? super DispatchContext> continuation);
    
    @androidx.room.Insert(onConflict = 3)
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object insertTranslator(@org.jetbrains.annotations.NotNull()
    com.seldatro.english.grammar.room.TranslatorItem translator, @org.jetbrains.annotations.NotNull()
    Continuation<? super DispatchContext> continuation);
    
    @androidx.room.Query(value = "SELECT * FROM translator")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object getAllTranslator(@org.jetbrains.annotations.NotNull()
    Continuation<? super java.util.List<com.seldatro.english.grammar.room.TranslatorItem>> continuation);
    
    @androidx.room.Query(value = "DELETE FROM translator")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object deleteAllTranslator(@org.jetbrains.annotations.NotNull()
    Continuation<? super DispatchContext> continuation);
    
    @androidx.room.Insert(onConflict = 3)
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object insertWriter(@org.jetbrains.annotations.NotNull()
    com.seldatro.english.grammar.room.WriterItem writer, @org.jetbrains.annotations.NotNull()
    Continuation<? super DispatchContext> continuation);
    
    @androidx.room.Query(value = "SELECT * FROM writer")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object getAllWriter(@org.jetbrains.annotations.NotNull()
    Continuation<? super java.util.List<com.seldatro.english.grammar.room.WriterItem>> continuation);
    
    @androidx.room.Query(value = "DELETE FROM writer")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object deleteAllWriter(@org.jetbrains.annotations.NotNull()
    Continuation<? super DispatchContext> continuation);
}

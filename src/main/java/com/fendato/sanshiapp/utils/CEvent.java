/*
 * Declares CEvent, which has no fields, methods or constructors of its own.
 */
package com.fendato.sanshiapp.utils;

public class CEvent {
}

/*
 * Declares an entity class with no fields or methods.
 */
package com.braremex.searchrepaircar.entity;

public class CurrDetailEntity {
}

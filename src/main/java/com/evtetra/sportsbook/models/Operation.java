/*
 * Gson-mapped record of one account operation: amount, related bet and transaction ids, a numeric
 * operation code with its name, the resulting balance, a timestamp and a game string, each with a
 * plain getter and setter and no validation.
 */
package com.evtetra.sportsbook.models;

import com.google.gson.annotations.SerializedName;

public class Operation {

    public static final String DATE = "date";

    @SerializedName("amount")
    private double amount;
    @SerializedName("bet_id")
    private long betId;
    @SerializedName("transaction_id")
    private long transactionId;
    /**
     * Numeric code from the key operation, kept alongside its text from operation_name.
     */
    @SerializedName("operation")
    private int operation;
    @SerializedName("operation_name")
    private String operationName;
    @SerializedName("balance")
    private double balance;
    /**
     * Filled from the JSON key date_time as a long; nothing here converts it or checks its unit.
     */
    @SerializedName("date_time")
    private long timestamp;
    @SerializedName("game")
    private String game;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getBetId() {
        return betId;
    }

    public void setBetId(long betId) {
        this.betId = betId;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getGame() {
        return game;
    }

    public void setGame(String game) {
        this.game = game;
    }
}

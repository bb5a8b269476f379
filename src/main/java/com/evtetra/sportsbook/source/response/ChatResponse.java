package com.evtetra.sportsbook.source.response;

import com.webimapp.android.sdk.Message;
import com.webimapp.android.sdk.Operator;

import java.util.List;

/**
 * One chat event. Only the fields matching the state are set; all others stay null.
 */
public class ChatResponse {
    /**
     * Decides which getter is meaningful, so check it before reading any of them.
     */
    private final State state;

    private Message message;
    private Message changedMessage;
    private Throwable throwable;
    private Operator operator;
    private List<? extends Message> messages;

    /**
     * Private constructors: every instance is built through the static factories, which pair each
     * state with its fields.
     */
    private ChatResponse(State state) {
        this.state = state;
    }

    private ChatResponse(State state, Message message) {
        this.state = state;
        this.message = message;
    }

    private ChatResponse(State state, Throwable throwable) {
        this.state = state;
        this.throwable = throwable;
    }

    private ChatResponse(State state, Message message, Message changedMessage) {
        this.state = state;
        this.message = message;
        this.changedMessage = changedMessage;
    }

    private ChatResponse(State state, Operator operator) {
        this.state = state;
        this.operator = operator;
    }

    private ChatResponse(State state, List<? extends Message> messages) {
        this.state = state;
        this.messages = messages;
    }

    /**
     * @return Текущее состояние
     */
    public State getState() {
        return state;
    }

    /**
     * @return Возвращает сообщение
     */
    public Message getMessage() {
        return message;
    }

    /**
     * @return Возвращает второе сообщение при изменении
     */
    public Message getChangedMessage() {
        // Set only for State.CHANGE; null otherwise.
        return changedMessage;
    }

    /**
     * @return Возвращает ошибку
     */
    public Throwable getThrowable() {
        // Set only for State.ERROR.
        return throwable;
    }

    /**
     * @return Возвращает информацию об операторе
     */
    public Operator getOperator() {
        // Set only for State.EVALUATION.
        return operator;
    }

    /**
     * @return Возвращает историю сообщений
     */
    public List<? extends Message> getMessages() {
        // Set only for State.HISTORY. The list is stored as given, without copying.
        return messages;
    }

    /**
     * Ошибка
     *
     * @param throwable Исключение при ошибке
     * @return {@link ChatResponse}
     */
    public static ChatResponse error(Throwable throwable) {
        return new ChatResponse(State.ERROR, throwable);
    }

    /**
     * Есть сообщение
     *
     * @param message Сообщение
     * @return {@link ChatResponse}
     */
    public static ChatResponse message(Message message) {
        return new ChatResponse(State.MESSAGE, message);
    }

    /**
     * Сообщение удалено
     *
     * @param message Удаляемое сообщение
     * @return {@link ChatResponse}
     */
    public static ChatResponse remove(Message message) {
        return new ChatResponse(State.REMOVE, message);
    }

    /**
     * Сообщение изменено
     *
     * @param message        Сообщение до изменения
     * @param changedMessage Сообщение после изменения
     * @return {@link ChatResponse}
     */
    public static ChatResponse change(Message message, Message changedMessage) {
        return new ChatResponse(State.CHANGE, message, changedMessage);
    }

    /**
     * Оценка оператора
     *
     * @param operator Информация об операторе
     * @return {@link ChatResponse}
     */
    public static ChatResponse evaluation(Operator operator) {
        return new ChatResponse(State.EVALUATION, operator);
    }

    /**
     * Оценка прошла успешно
     *
     * @return {@link ChatResponse}
     */
    public static ChatResponse evaluationSuccess() {
        return new ChatResponse(State.EVALUATION_SUCCESS);
    }

    /**
     * Чат отсутствует
     *
     * @return {@link ChatResponse}
     */
    public static ChatResponse evaluationNoChat() {
        // The name suggests evaluation, but the state is NO_CHAT.
        return new ChatResponse(State.NO_CHAT);
    }

    /**
     * Пустой ответ
     *
     * @return {@link ChatResponse}
     */
    public static ChatResponse emptyResponse() {
        return new ChatResponse(State.EMPTY);
    }

    /**
     * История сообщений
     *
     * @param messages Список сообщений
     * @return {@link ChatResponse}
     */
    public static ChatResponse historyResponse(List<? extends Message> messages) {
        return new ChatResponse(State.HISTORY, messages);
    }

    /**
     * Consumers usually switch on these values, so adding a state means handling it there as well.
     */
    public enum State {
        ERROR,
        MESSAGE,
        REMOVE,
        CHANGE,
        EVALUATION,
        EVALUATION_SUCCESS,
        EMPTY,
        HISTORY,
        NO_CHAT
    }
}

/*
 * Stores wallet transaction records in a Room-managed SQLite table named TransactionItem and reads
 * them back, mapping each of its 23 columns to a field of TransactionItem. Writes go through
 * insertAll, which runs the insertion adapter inside one database transaction on a coroutine; the
 * adapter binds each field by position to an INSERT OR REPLACE statement. Reads go through
 * observeById, which returns a Flow that re-runs its query whenever Room reports a change to the
 * TransactionItem table. Enum fields are stored as their constant names. The three static
 * converters and an inline swap-type switch turn those names back into constants, and they throw
 * on any text they do not recognise.
 */
package app.data2;

import androidx.room.*;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import com.mivetix.wallet.screens.swap.swapType.SwapTypeItem;
import com.mivetix.wallet.screens.transaction.data.TransactionSubtype;
import com.mivetix.wallet.screens.transaction.domain.Status;

import converter.DateConverter;

import com.mivetix.wallet.screens.transaction.domain.TransactionItem;
import com.mivetix.wallet.screens.transaction.domain.TransactionItemType;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

// Класс реализует TransactionDao — методы для работы с таблицей TransactionItem
public final class TransactionDaoImpl implements TransactionDao {

    // Конвертер для работы с датами (Date <-> Long)
    public final DateConverter dateConverter = new DateConverter();

    // Сам объект базы данных
    public final RoomDatabase database;

    // Адаптер для вставки TransactionItem в БД
    public final EntityInsertionAdapter insertionAdapter;

    // Конструктор класса. Получает объект базы данных
    public TransactionDaoImpl(RoomDatabase database) {
        // Both fields are final and set once here. The adapter is given the same database so that
        // its compiled INSERT runs against it, and insertAll relies on that shared instance when
        // it wraps the adapter in a transaction.
        this.database = database;

        // Создаём кастомный адаптер вставки для TransactionItem
        this.insertionAdapter = new EntityInsertionAdapter(database) {

            // Метод, формирующий SQL-запрос для вставки
            @Override
            protected final String createQuery() {
                // Используем "INSERT OR REPLACE", чтобы заменить существующие записи при конфликте
                return "INSERT OR REPLACE INTO `TransactionItem` (`id`,`code`,`codeFrom`,`subtype`,`type`,`status`,`amount`,`amountValue`,`addressFrom`,`amountFrom`,`amountFromValue`,`exchangeFee`,`address`,`createdAt`,`confirmation`,`providerName`,`rate`,`paymentIdFrom`,`paymentIdTo`,`swapType`,`txHash`,`txId`,`comment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Метод, который связывает поля объекта TransactionItem с аргументами SQL-запроса
            @Override
            protected final void bind(SupportSQLiteStatement sQLiteStatement, Object transactionItem) {
                // The adapter is raw-typed, so Room hands the entity over as Object. The cast
                // assumes that only TransactionItem instances reach insertAll; any other type
                // raises ClassCastException here.
                TransactionItem item = (TransactionItem) transactionItem;

                // Сохраняем каждый параметр в нужном порядке вставки
                sQLiteStatement.bindLong(1, item.id);
                // Parameter indexes are 1-based and must follow the column order in createQuery
                // exactly: id is 1, code is 2, and so on up to comment at 23. Each nullable field
                // binds NULL explicitly rather than skipping its index, so all 23 slots get a
                // value for every row.
                String code = item.code;
                if (code == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindString(2, code);
                }
                String codeFrom = item.codeFrom;
                if (codeFrom == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindString(3, codeFrom);
                }
                TransactionSubtype transactionSubtype = item.subtype;
                if (transactionSubtype == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    // The enum is stored by its constant name, so OFFCHAIN is written as the text
                    // "OFFCHAIN". Renaming a constant therefore changes what is written and stops
                    // toTransactionSubtype from reading older rows. The initial "UNKNOWN" is only
                    // a starting value, and each listed case overwrites it.
                    String subtypeName = "UNKNOWN";
                    switch (transactionSubtype) {
                        case BLOCKCHAIN:
                            subtypeName = "BLOCKCHAIN";
                            break;
                        case OFFCHAIN:
                            subtypeName = "OFFCHAIN";
                            break;
                        case CHAIN_SWITCH_FROM:
                            subtypeName = "CHAIN_SWITCH_FROM";
                            break;
                        case CHAIN_SWITCH_TO:
                            subtypeName = "CHAIN_SWITCH_TO";
                            break;
                        case INSTANT_EXCHANGE:
                            subtypeName = "INSTANT_EXCHANGE";
                            break;
                        case BUY_CRYPTO:
                            subtypeName = "BUY_CRYPTO";
                            break;
                        case WALLET_TO_SPOT:
                            subtypeName = "WALLET_TO_SPOT";
                            break;
                        case SPOT_TO_WALLET:
                            subtypeName = "SPOT_TO_WALLET";
                            break;
                        case WALLET_TO_DERIVATIVES:
                            subtypeName = "WALLET_TO_DERIVATIVES";
                            break;
                        case DERIVATIVES_TO_WALLET:
                            subtypeName = "DERIVATIVES_TO_WALLET";
                            break;
                        case AFFILIATE:
                            subtypeName = "AFFILIATE";
                            break;
                        case STAKING:
                            subtypeName = "STAKING";
                            break;
                        case SUB_ACCOUNT:
                            subtypeName = "SUB_ACCOUNT";
                            break;
                        case FIAT:
                            subtypeName = "FIAT";
                            break;
                        case UNKNOWN:
                            subtypeName = "UNKNOWN";
                            break;
                        default:
                            // This is reached only for a TransactionSubtype constant that has no
                            // case above. The insert then fails with this exception instead of
                            // writing a name that the read side could not decode.
                            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + transactionSubtype);
                    }
                    sQLiteStatement.bindString(4, subtypeName);
                }
                TransactionItemType transactionType2 = item.type;
                if (transactionType2 == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    // The eight names written at index 5 must match the eight case labels in
                    // toTransactionType. A name written here but missing there would make the row
                    // throw when it is observed.
                    String typeName = "RECEIVE";
                    switch (transactionType2) {
                        case RECEIVE:
                            typeName = "RECEIVE";
                            break;
                        case SEND:
                            typeName = "SEND";
                            break;
                        case SWAP:
                            typeName = "SWAP";
                            break;
                        case BUY:
                            typeName = "BUY";
                            break;
                        case STAKING_REWARD:
                            typeName = "STAKING_REWARD";
                            break;
                        case REFERRAL_REWARD:
                            typeName = "REFERRAL_REWARD";
                            break;
                        case TRANSFER:
                            typeName = "TRANSFER";
                            break;
                        case UNKNOWN:
                            typeName = "UNKNOWN";
                            break;
                        default:
                            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + transactionType2);
                    }
                    sQLiteStatement.bindString(5, typeName);
                }
                Status status = item.status;
                if (status == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    // The CREATED case has no assignment because the variable already starts as
                    // "CREATED". Every other status overwrites it, so PENDING is stored as
                    // "PENDING".
                    String statusName = "CREATED";
                    switch (status) {
                        case CREATED:
                            break;
                        case PENDING:
                            statusName = "PENDING";
                            break;
                        case FAILED:
                            statusName = "FAILED";
                            break;
                        case SUCCESS:
                            statusName = "SUCCESS";
                            break;
                        case UNKNOWN:
                            statusName = "UNKNOWN";
                            break;
                        default:
                            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + status);
                    }
                    sQLiteStatement.bindString(6, statusName);
                }
                // Amounts, values and fees are kept as text. Whatever string the item holds is
                // stored as is, with no numeric parsing or rounding on either the write or the
                // read path.
                String amount = item.amount;
                if (amount == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindString(7, amount);
                }
                String amountValue = item.amountValue;
                if (amountValue == null) {
                    sQLiteStatement.bindNull(8);
                } else {
                    sQLiteStatement.bindString(8, amountValue);
                }
                String addressFrom = item.addressFrom;
                if (addressFrom == null) {
                    sQLiteStatement.bindNull(9);
                } else {
                    sQLiteStatement.bindString(9, addressFrom);
                }
                String amountFrom = item.amountFrom;
                if (amountFrom == null) {
                    sQLiteStatement.bindNull(10);
                } else {
                    sQLiteStatement.bindString(10, amountFrom);
                }
                String amountFromValue = item.amountFromValue;
                if (amountFromValue == null) {
                    sQLiteStatement.bindNull(11);
                } else {
                    sQLiteStatement.bindString(11, amountFromValue);
                }
                String exchangeFee = item.exchangeFee;
                if (exchangeFee == null) {
                    sQLiteStatement.bindNull(12);
                } else {
                    sQLiteStatement.bindString(12, exchangeFee);
                }
                String address = item.address;
                if (address == null) {
                    sQLiteStatement.bindNull(13);
                } else {
                    sQLiteStatement.bindString(13, address);
                }
                Date date = item.createdAt;
                // createdAt is stored as epoch milliseconds from Date.getTime, and a null date
                // becomes a null Long and then NULL at index 14. For example, a Date one second
                // after the epoch is stored as 1000.
                Long createdAtTime = date != null ? Long.valueOf(date.getTime()) : null;
                if (createdAtTime == null) {
                    sQLiteStatement.bindNull(14);
                } else {
                    sQLiteStatement.bindLong(14, createdAtTime.longValue());
                }
                Integer confirmation = item.confirmation;
                if (confirmation == null) {
                    sQLiteStatement.bindNull(15);
                } else {
                    // The boxed Integer is unboxed and widened to the long that bindLong takes,
                    // without changing its value: 6 confirmations are stored as 6. A null
                    // confirmation stays NULL rather than becoming 0.
                    sQLiteStatement.bindLong(15, confirmation.intValue());
                }
                String providerName = item.providerName;
                if (providerName == null) {
                    sQLiteStatement.bindNull(16);
                } else {
                    sQLiteStatement.bindString(16, providerName);
                }
                String rate = item.rate;
                if (rate == null) {
                    sQLiteStatement.bindNull(17);
                } else {
                    sQLiteStatement.bindString(17, rate);
                }
                String paymentIdFrom = item.paymentIdFrom;
                if (paymentIdFrom == null) {
                    sQLiteStatement.bindNull(18);
                } else {
                    sQLiteStatement.bindString(18, paymentIdFrom);
                }
                String paymentIdTo = item.paymentIdTo;
                if (paymentIdTo == null) {
                    sQLiteStatement.bindNull(19);
                } else {
                    sQLiteStatement.bindString(19, paymentIdTo);
                }
                SwapTypeItem swapTypeItem = item.swapType;
                if (swapTypeItem == null) {
                    sQLiteStatement.bindNull(20);
                } else {
                    // As with status, FLOATING relies on the initial value, so its case has no
                    // assignment; FIXED and CONVERT overwrite it. The read path in observeById
                    // decodes these same three names with its own inline switch.
                    String swapTypeName = "FLOATING";
                    switch (swapTypeItem) {
                        case FLOATING:
                            break;
                        case FIXED:
                            swapTypeName = "FIXED";
                            break;
                        case CONVERT:
                            swapTypeName = "CONVERT";
                            break;
                        default:
                            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + swapTypeItem);
                    }
                    sQLiteStatement.bindString(20, swapTypeName);
                }
                String txHash = item.txHash;
                if (txHash == null) {
                    sQLiteStatement.bindNull(21);
                } else {
                    sQLiteStatement.bindString(21, txHash);
                }
                String txId = item.txId;
                if (txId == null) {
                    sQLiteStatement.bindNull(22);
                } else {
                    sQLiteStatement.bindString(22, txId);
                }
                String comment = item.comment;
                if (comment == null) {
                    sQLiteStatement.bindNull(23);
                } else {
                    // Index 23 is the last of the 23 placeholders. A new column needs a matching
                    // position both in createQuery and in this bind sequence, or values land in
                    // the wrong columns.
                    sQLiteStatement.bindString(23, comment);
                }
            }
        };
    }

    // Функция для преобразования значения (строки) в тип TransactionSubtype
    public static TransactionSubtype toTransactionSubtype(TransactionDaoImpl transactionDaoImpl, String name) {
        // Null input returns null, the inverse of the adapter's bindNull branch for subtype, so a
        // NULL subtype column reads back as a null field.
        if (name == null) {
            return null;
        }

        // Проходим по строке и сравниваем со всеми значениями из enum TransactionSubtype
        // Если значение совпадает, возвращаем соответствующий элемент enum
        switch (name) {
            case "BLOCKCHAIN":
                return TransactionSubtype.BLOCKCHAIN;
            case "OFFCHAIN":
                return TransactionSubtype.OFFCHAIN;
            case "CHAIN_SWITCH_FROM":
                return TransactionSubtype.CHAIN_SWITCH_FROM;
            case "CHAIN_SWITCH_TO":
                return TransactionSubtype.CHAIN_SWITCH_TO;
            case "INSTANT_EXCHANGE":
                return TransactionSubtype.INSTANT_EXCHANGE;
            case "BUY_CRYPTO":
                return TransactionSubtype.BUY_CRYPTO;
            case "WALLET_TO_SPOT":
                return TransactionSubtype.WALLET_TO_SPOT;
            case "SPOT_TO_WALLET":
                return TransactionSubtype.SPOT_TO_WALLET;
            case "WALLET_TO_DERIVATIVES":
                return TransactionSubtype.WALLET_TO_DERIVATIVES;
            case "DERIVATIVES_TO_WALLET":
                return TransactionSubtype.DERIVATIVES_TO_WALLET;
            case "AFFILIATE":
                return TransactionSubtype.AFFILIATE;
            case "STAKING":
                return TransactionSubtype.STAKING;
            case "SUB_ACCOUNT":
                return TransactionSubtype.SUB_ACCOUNT;
            case "FIAT":
                return TransactionSubtype.FIAT;
            case "UNKNOWN":
                return TransactionSubtype.UNKNOWN;
            default:
                // Any text outside the fifteen names throws, including a different letter case
                // such as "blockchain", because a String switch compares exactly. In observeById
                // the exception leaves call before any item is built, and the finally block still
                // closes the cursor.
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + name);
        }
    }

    // Аналогичная функция, но для типа TransactionItemType
    public static TransactionItemType toTransactionType(TransactionDaoImpl transactionDaoImpl, String name) {
        // Decodes the type column. Each of the eight names the adapter writes at index 5 has a
        // case here, so, for example, "STAKING_REWARD" returns TransactionItemType.STAKING_REWARD.
        if (name == null) {
            return null;
        }

        switch (name) {
            case "RECEIVE":
                return TransactionItemType.RECEIVE;
            case "SEND":
                return TransactionItemType.SEND;
            case "SWAP":
                return TransactionItemType.SWAP;
            case "BUY":
                return TransactionItemType.BUY;
            case "STAKING_REWARD":
                return TransactionItemType.STAKING_REWARD;
            case "REFERRAL_REWARD":
                return TransactionItemType.REFERRAL_REWARD;
            case "TRANSFER":
                return TransactionItemType.TRANSFER;
            case "UNKNOWN":
                return TransactionItemType.UNKNOWN;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + name);
        }
    }

    // Аналогичная функция, но для типа Status
    public static Status toStatus(TransactionDaoImpl transactionDaoImpl, String name) {
        // Decodes the status column: "PENDING" returns Status.PENDING, null returns null, and any
        // text outside the five names throws, as in the other converters.
        if (name == null) {
            return null;
        }

        switch (name) {
            case "CREATED":
                return Status.CREATED;
            case "PENDING":
                return Status.PENDING;
            case "FAILED":
                return Status.FAILED;
            case "SUCCESS":
                return Status.SUCCESS;
            case "UNKNOWN":
                return Status.UNKNOWN;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + name);
        }
    }

    // Метод для получения транзакции по id
    @Override
    public final Flow<TransactionItem> observeById(int id) {

        // SQL-запрос: выбрать TransactionItem по id
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM TransactionItem WHERE id = ?", 1);

        // Устанавливаем значение id в качестве аргумента запроса
        statement.bindLong(1, id);

        // Возвращаем поток Flow, связанный с таблицей TransactionItem
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"TransactionItem"}, new Callable<TransactionItem>() {

            // finalize — освобождает SQL-запрос
            @Override
            public final void finalize() {
                // Room's flow may run this callable again on each table change, so the shared
                // statement cannot be released after a single call. It is released only when the
                // callable object itself is finalized.
                statement.release();
            }

            // call — сам запрос к БД
            @Override
            public final TransactionItem call() throws Exception {
                // The item starts as null, so an id with no matching row produces a null emission
                // instead of an exception.
                TransactionItem transactionItem = null;

                // Выполняем SQL-запрос
                final Cursor cursor = TransactionDaoImpl.this.database.query(statement);
                // The try/finally closes the cursor on every path, including when a converter or
                // getColumnIndexOrThrow throws.
                try {
                    // Получаем индексы колонок по имени
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // Columns are looked up by name, so the order of the SELECT * result does not
                    // matter. getColumnIndexOrThrow throws if the table lacks any of these
                    // columns, which stops the read before any row is examined.
                    int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int codeFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "codeFrom");
                    int subtypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtype");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                    int amountValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amountValue");
                    int addressFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addressFrom");
                    int amountFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amountFrom");
                    int amountFromValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amountFromValue");
                    int exchangeFeeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exchangeFee");
                    int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int confirmationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "confirmation");
                    int providerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "providerName");
                    int rateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
                    int paymentIdFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paymentIdFrom");
                    int paymentIdToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paymentIdTo");
                    int swapTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "swapType");
                    int txHashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "txHash");
                    int txIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "txId");
                    int commentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comment");

                    // Считываем первую строку результата
                    if (cursor.moveToFirst()) {
                        // Извлекаем значения из курсора и разбираем enum-поля через toTransactionSubtype / toTransactionType / toStatus
                        int id = cursor.getInt(idIndex);
                        // Each nullable text column is tested with isNull before it is read,
                        // mirroring the bindNull branches the adapter uses when writing.
                        String code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                        String codeFrom = cursor.isNull(codeFromIndex) ? null : cursor.getString(codeFromIndex);
                        // The three enum columns go straight to the converters. Those return null
                        // for a null string and throw on any text that is not one of their
                        // constant names.
                        TransactionSubtype subtype = toTransactionSubtype(TransactionDaoImpl.this, cursor.getString(subtypeIndex));
                        TransactionItemType type = toTransactionType(TransactionDaoImpl.this, cursor.getString(typeIndex));
                        Status status = toStatus(TransactionDaoImpl.this, cursor.getString(statusIndex));
                        String amount = cursor.isNull(amountIndex) ? null : cursor.getString(amountIndex);
                        String amountValue = cursor.isNull(amountValueIndex) ? null : cursor.getString(amountValueIndex);
                        String addressFrom = cursor.isNull(addressFromIndex) ? null : cursor.getString(addressFromIndex);
                        String amountFrom = cursor.isNull(amountFromIndex) ? null : cursor.getString(amountFromIndex);
                        String amountFromValue = cursor.isNull(amountFromValueIndex) ? null : cursor.getString(amountFromValueIndex);
                        String exchangeFee = cursor.isNull(exchangeFeeIndex) ? null : cursor.getString(exchangeFeeIndex);
                        String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);

                        // Конвертируем дату из миллисекунд
                        Long createdAtTime = cursor.isNull(createdAtIndex) ? null : cursor.getLong(createdAtIndex);
                        // Rebuilds the Date from epoch milliseconds, the reverse of the adapter's
                        // getTime: a stored 1000 becomes a Date one second after the epoch, and
                        // NULL stays null.
                        Date createdAt = createdAtTime != null ? new Date(createdAtTime.longValue()) : null;

                        // The column is read back as an int and autoboxed, and NULL stays null
                        // rather than turning into 0.
                        Integer confirmation = cursor.isNull(confirmationIndex) ? null : cursor.getInt(confirmationIndex);
                        String providerName = cursor.isNull(providerNameIndex) ? null : cursor.getString(providerNameIndex);
                        String rate = cursor.isNull(rateIndex) ? null : cursor.getString(rateIndex);
                        String paymentIdFrom = cursor.isNull(paymentIdFromIndex) ? null : cursor.getString(paymentIdFromIndex);
                        String paymentIdTo = cursor.isNull(paymentIdToIndex) ? null : cursor.getString(paymentIdToIndex);

                        // Разбираем тип обмена из строки
                        String swapTypeName = cursor.getString(swapTypeIndex);
                        // The swap type is decoded inline rather than through a helper, using the
                        // same three names the adapter writes at index 20. A null column gives a
                        // null swapType.
                        SwapTypeItem swapType;
                        if (swapTypeName == null) {
                            swapType = null;
                        } else {
                            switch (swapTypeName) {
                                case "FLOATING":
                                    swapType = SwapTypeItem.FLOATING;
                                    break;
                                case "FIXED":
                                    swapType = SwapTypeItem.FIXED;
                                    break;
                                case "CONVERT":
                                    swapType = SwapTypeItem.CONVERT;
                                    break;
                                default:
                                    // Any other stored name throws here, so this emission yields
                                    // no item at all rather than an item with a guessed swap type.
                                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + swapTypeName);
                            }
                        }

                        // The last three text columns follow the same isNull pattern as the
                        // others. comment, at index 23 when writing, is read by name here.
                        String txHash = cursor.isNull(txHashIndex) ? null : cursor.getString(txHashIndex);
                        String txId = cursor.isNull(txIdIndex) ? null : cursor.getString(txIdIndex);
                        String comment = cursor.isNull(commentIndex) ? null : cursor.getString(commentIndex);

                        // Формируем итоговый TransactionItem
                        transactionItem = new TransactionItem(id, code, codeFrom, subtype, type, status, amount, amountValue,
                                addressFrom, amountFrom, amountFromValue, exchangeFee, address, createdAt, confirmation,
                                providerName, rate, paymentIdFrom, paymentIdTo, swapType, txHash, txId, comment);
                    }
                    // Returns the item from the first row, or null when moveToFirst finds no row.
                    // Only the first row is read, and any further rows are ignored.
                    return transactionItem;
                } finally {
                    // Закрываем курсор
                    cursor.close();
                }
            }
        });
    }

    // Метод вставки списка транзакций в БД
    @Override
    public final Object insertAll(final List<TransactionItem> list, Continuation<? super Unit> continuation) {
        // Room runs the callable and suspends the caller until it finishes; the true flag tells
        // Room the work runs inside a transaction. As with any Kotlin suspend function seen from
        // Java, the result comes back as an Object tied to the given continuation.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                // Wrapping the whole list in one transaction makes the insert all-or-nothing. If
                // binding any element throws, setTransactionSuccessful is skipped.
                TransactionDaoImpl.this.database.beginTransaction();
                try {
                    // Вставляем все транзакции списком
                    TransactionDaoImpl.this.insertionAdapter.insert(list);

                    // Подтверждаем транзакцию
                    TransactionDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction commits only if setTransactionSuccessful ran; otherwise it
                    // rolls back every row inserted from this list, so a failure on the third of
                    // five items leaves none of them stored. Because the statement is INSERT OR
                    // REPLACE, an item that conflicts with an existing row replaces it instead of
                    // failing.
                    TransactionDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}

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
                TransactionItem transactionItem2 = (TransactionItem) transactionItem;

                // Сохраняем каждый параметр в нужном порядке вставки
                sQLiteStatement.bindLong(1, transactionItem2.id);
                String str = transactionItem2.code;
                if (str == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindString(2, str);
                }
                String str2 = transactionItem2.codeFrom;
                if (str2 == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindString(3, str2);
                }
                TransactionSubtype transactionSubtype = transactionItem2.subtype;
                if (transactionSubtype == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    // The starting value is overwritten by every case and the default throws, so
                    // it never reaches the database on its own.
                    String str3 = "UNKNOWN";
                    // The stored text must be exactly what toTransactionSubtype accepts; renaming
                    // a constant here without also accepting the old text there makes every
                    // existing row with that value throw when read.
                    switch (transactionSubtype) {
                        case BLOCKCHAIN:
                            str3 = "BLOCKCHAIN";
                            break;
                        case OFFCHAIN:
                            str3 = "OFFCHAIN";
                            break;
                        case CHAIN_SWITCH_FROM:
                            str3 = "CHAIN_SWITCH_FROM";
                            break;
                        case CHAIN_SWITCH_TO:
                            str3 = "CHAIN_SWITCH_TO";
                            break;
                        case INSTANT_EXCHANGE:
                            str3 = "INSTANT_EXCHANGE";
                            break;
                        case BUY_CRYPTO:
                            str3 = "BUY_CRYPTO";
                            break;
                        case WALLET_TO_SPOT:
                            str3 = "WALLET_TO_SPOT";
                            break;
                        case SPOT_TO_WALLET:
                            str3 = "SPOT_TO_WALLET";
                            break;
                        case WALLET_TO_DERIVATIVES:
                            str3 = "WALLET_TO_DERIVATIVES";
                            break;
                        case DERIVATIVES_TO_WALLET:
                            str3 = "DERIVATIVES_TO_WALLET";
                            break;
                        case AFFILIATE:
                            str3 = "AFFILIATE";
                            break;
                        case STAKING:
                            str3 = "STAKING";
                            break;
                        case SUB_ACCOUNT:
                            str3 = "SUB_ACCOUNT";
                            break;
                        case FIAT:
                            str3 = "FIAT";
                            break;
                        case UNKNOWN:
                            str3 = "UNKNOWN";
                            break;
                        // Reached only when TransactionSubtype gains a constant not listed here,
                        // so a new constant fails the insert until it is added to this switch and
                        // to toTransactionSubtype.
                        default:
                            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + transactionSubtype);
                    }
                    sQLiteStatement.bindString(4, str3);
                }
                TransactionItemType transactionType2 = transactionItem2.type;
                if (transactionType2 == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    String str4 = "RECEIVE";
                    // Written names must stay in step with toTransactionType, or stored rows stop
                    // reading back.
                    switch (transactionType2) {
                        case RECEIVE:
                            str4 = "RECEIVE";
                            break;
                        case SEND:
                            str4 = "SEND";
                            break;
                        case SWAP:
                            str4 = "SWAP";
                            break;
                        case BUY:
                            str4 = "BUY";
                            break;
                        case STAKING_REWARD:
                            str4 = "STAKING_REWARD";
                            break;
                        case REFERRAL_REWARD:
                            str4 = "REFERRAL_REWARD";
                            break;
                        case TRANSFER:
                            str4 = "TRANSFER";
                            break;
                        case UNKNOWN:
                            str4 = "UNKNOWN";
                            break;
                        default:
                            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + transactionType2);
                    }
                    sQLiteStatement.bindString(5, str4);
                }
                Status status = transactionItem2.status;
                if (status == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    // CREATED relies on this starting value, since its case below assigns nothing;
                    // changing this literal changes what CREATED is stored as.
                    String str5 = "CREATED";
                    switch (status) {
                        case CREATED:
                            break;
                        case PENDING:
                            str5 = "PENDING";
                            break;
                        case FAILED:
                            str5 = "FAILED";
                            break;
                        case SUCCESS:
                            str5 = "SUCCESS";
                            break;
                        case UNKNOWN:
                            str5 = "UNKNOWN";
                            break;
                        // A Status constant added without a case here makes the whole insert
                        // throw.
                        default:
                            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + status);
                    }
                    sQLiteStatement.bindString(6, str5);
                }
                String str6 = transactionItem2.amount;
                if (str6 == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindString(7, str6);
                }
                String str7 = transactionItem2.amountValue;
                if (str7 == null) {
                    sQLiteStatement.bindNull(8);
                } else {
                    sQLiteStatement.bindString(8, str7);
                }
                String str8 = transactionItem2.addressFrom;
                if (str8 == null) {
                    sQLiteStatement.bindNull(9);
                } else {
                    sQLiteStatement.bindString(9, str8);
                }
                String str9 = transactionItem2.amountFrom;
                if (str9 == null) {
                    sQLiteStatement.bindNull(10);
                } else {
                    sQLiteStatement.bindString(10, str9);
                }
                String str10 = transactionItem2.amountFromValue;
                if (str10 == null) {
                    sQLiteStatement.bindNull(11);
                } else {
                    sQLiteStatement.bindString(11, str10);
                }
                String str11 = transactionItem2.exchangeFee;
                if (str11 == null) {
                    sQLiteStatement.bindNull(12);
                } else {
                    sQLiteStatement.bindString(12, str11);
                }
                String str12 = transactionItem2.address;
                if (str12 == null) {
                    sQLiteStatement.bindNull(13);
                } else {
                    sQLiteStatement.bindString(13, str12);
                }
                // Dates are stored as epoch milliseconds; for example, a Date 1500 ms after the
                // epoch is written as 1500 and read back as an equal Date.
                Date date = transactionItem2.createdAt;
                Long valueOf = date != null ? Long.valueOf(date.getTime()) : null;
                if (valueOf == null) {
                    sQLiteStatement.bindNull(14);
                } else {
                    sQLiteStatement.bindLong(14, valueOf.longValue());
                }
                Integer num = transactionItem2.confirmation;
                if (num == null) {
                    sQLiteStatement.bindNull(15);
                } else {
                    // The int is bound through the long setter and widens without loss; null stays
                    // SQL NULL, not 0.
                    sQLiteStatement.bindLong(15, num.intValue());
                }
                String str13 = transactionItem2.providerName;
                if (str13 == null) {
                    sQLiteStatement.bindNull(16);
                } else {
                    sQLiteStatement.bindString(16, str13);
                }
                String str14 = transactionItem2.rate;
                if (str14 == null) {
                    sQLiteStatement.bindNull(17);
                } else {
                    sQLiteStatement.bindString(17, str14);
                }
                String str15 = transactionItem2.paymentIdFrom;
                if (str15 == null) {
                    sQLiteStatement.bindNull(18);
                } else {
                    sQLiteStatement.bindString(18, str15);
                }
                String str16 = transactionItem2.paymentIdTo;
                if (str16 == null) {
                    sQLiteStatement.bindNull(19);
                } else {
                    sQLiteStatement.bindString(19, str16);
                }
                SwapTypeItem swapTypeItem = transactionItem2.swapType;
                if (swapTypeItem == null) {
                    sQLiteStatement.bindNull(20);
                } else {
                    // FLOATING relies on this starting value, since its case below only breaks.
                    String str17 = "FLOATING";
                    switch (swapTypeItem) {
                        case FLOATING:
                            break;
                        case FIXED:
                            str17 = "FIXED";
                            break;
                        case CONVERT:
                            str17 = "CONVERT";
                            break;
                        // A SwapTypeItem constant added without a case here fails the insert; the
                        // reader in observeById has to learn the same text.
                        default:
                            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + swapTypeItem);
                    }
                    sQLiteStatement.bindString(20, str17);
                }
                String str18 = transactionItem2.txHash;
                if (str18 == null) {
                    sQLiteStatement.bindNull(21);
                } else {
                    sQLiteStatement.bindString(21, str18);
                }
                String str19 = transactionItem2.txId;
                if (str19 == null) {
                    sQLiteStatement.bindNull(22);
                } else {
                    sQLiteStatement.bindString(22, str19);
                }
                String str20 = transactionItem2.comment;
                if (str20 == null) {
                    sQLiteStatement.bindNull(23);
                } else {
                    sQLiteStatement.bindString(23, str20);
                }
            }
        };
    }

    // Функция для преобразования значения (строки) в тип TransactionSubtype
    public static TransactionSubtype toTransactionSubtype(TransactionDaoImpl transactionDaoImpl, String str) {
        // A null column maps to a null field, not to UNKNOWN.
        if (str == null) {
            return null;
        }

        // Проходим по строке и сравниваем со всеми значениями из enum TransactionSubtype
        // Если значение совпадает, возвращаем соответствующий элемент enum
        switch (str) {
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
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
        }
    }

    // Аналогичная функция, но для типа TransactionItemType
    public static TransactionItemType toTransactionType(TransactionDaoImpl transactionDaoImpl, String str) {
        // Null passes through as null; only the eight listed names are accepted.
        if (str == null) {
            return null;
        }

        switch (str) {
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
            // An unrecognised stored name throws instead of falling back to UNKNOWN.
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
        }
    }

    // Аналогичная функция, но для типа Status
    public static Status toStatus(TransactionDaoImpl transactionDaoImpl, String str) {
        // Null passes through as null; only the five listed names are accepted.
        if (str == null) {
            return null;
        }

        switch (str) {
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
            // An unrecognised stored name throws instead of falling back to UNKNOWN.
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
        }
    }

    // Метод для получения транзакции по id
    @Override
    public final Flow<TransactionItem> observeById(int i) {

        // SQL-запрос: выбрать TransactionItem по id
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM TransactionItem WHERE id = ?", 1);

        // Устанавливаем значение id в качестве аргумента запроса
        statement.bindLong(1, i);

        // Возвращаем поток Flow, связанный с таблицей TransactionItem
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"TransactionItem"}, new Callable<TransactionItem>() {

            // finalize — освобождает SQL-запрос
            @Override
            public final void finalize() {
                // Runs once the callable itself is collected; releasing the statement earlier
                // would break later runs that reuse it.
                statement.release();
            }

            // call — сам запрос к БД
            @Override
            public final TransactionItem call() throws Exception {
                // Stays null when no row has the requested id, so callers get null instead of an
                // exception.
                TransactionItem transactionItem = null;

                // Выполняем SQL-запрос
                final Cursor query = TransactionDaoImpl.this.database.query(statement);
                try {
                    // Получаем индексы колонок по имени
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "code");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "codeFrom");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "subtype");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "status");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "amount");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "amountValue");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "addressFrom");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "amountFrom");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "amountFromValue");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "exchangeFee");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "address");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "confirmation");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "providerName");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "rate");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "paymentIdFrom");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "paymentIdTo");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "swapType");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "txHash");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "txId");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "comment");

                    // Считываем первую строку результата
                    if (query.moveToFirst()) {
                        // Извлекаем значения из курсора и разбираем enum-поля через toTransactionSubtype / toTransactionType / toStatus
                        int id = query.getInt(columnIndexOrThrow);
                        String code = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String codeFrom = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        // These three columns are passed to the converters without an isNull
                        // check; the converters turn null into null and throw on any other
                        // unrecognised text.
                        TransactionSubtype subtype = toTransactionSubtype(TransactionDaoImpl.this, query.getString(columnIndexOrThrow4));
                        TransactionItemType type = toTransactionType(TransactionDaoImpl.this, query.getString(columnIndexOrThrow5));
                        Status status = toStatus(TransactionDaoImpl.this, query.getString(columnIndexOrThrow6));
                        String amount = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String amountValue = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String addressFrom = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String amountFrom = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        String amountFromValue = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        String exchangeFee = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                        String address = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);

                        // Конвертируем дату из миллисекунд
                        Long createdAtTime = query.isNull(columnIndexOrThrow14) ? null : query.getLong(columnIndexOrThrow14);
                        Date createdAt = createdAtTime != null ? new Date(createdAtTime.longValue()) : null;

                        // Same check as createdAt: a NULL count stays null rather than turning
                        // into 0.
                        Integer confirmation = query.isNull(columnIndexOrThrow15) ? null : query.getInt(columnIndexOrThrow15);
                        String providerName = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                        String rate = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                        String paymentIdFrom = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                        String paymentIdTo = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);

                        // Разбираем тип обмена из строки
                        String swapTypeName = query.getString(columnIndexOrThrow20);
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
                                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + swapTypeName);
                            }
                        }

                        String txHash = query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21);
                        String txId = query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22);
                        String comment = query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23);

                        // Формируем итоговый TransactionItem
                        transactionItem = new TransactionItem(id, code, codeFrom, subtype, type, status, amount, amountValue,
                                addressFrom, amountFrom, amountFromValue, exchangeFee, address, createdAt, confirmation,
                                providerName, rate, paymentIdFrom, paymentIdTo, swapType, txHash, txId, comment);
                    }
                    // Returned from inside try so the cursor is closed by finally on every path,
                    // including a converter throwing.
                    return transactionItem;
                } finally {
                    // Закрываем курсор
                    query.close();
                }
            }
        });
    }

    // Метод вставки списка транзакций в БД
    @Override
    public final Object insertAll(final List<TransactionItem> list, Continuation<? super Unit> continuation) {
        // The whole list is written inside one callable, so every item shares the bracket of
        // database calls below.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                // c() comes before any write and l() sits in finally, so l() runs whether the
                // insert succeeds or throws.
                TransactionDaoImpl.this.database.beginTransaction();
                try {
                    // Вставляем все транзакции списком
                    TransactionDaoImpl.this.insertionAdapter.insert(list);

                    // Подтверждаем транзакцию
                    TransactionDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on every path, after o() on success and directly after the exception
                    // otherwise.
                    TransactionDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}

/*
 * Declares Room's operations on stored promotions. Reads return a Single, writes block the calling
 * thread, and DefaultImpls builds a full replace out of deleteAll followed by insertAll.
 */
package com.bralerex.pokemonpass.infrastructure.network.repository.local.dao;

import io.reactivex.Single;

import com.bralerex.pokemonpass.domain.model.Promotion;

import java.util.List;

/**
 * Access to stored promotions; the generated PromotionsDao_Impl supplies the SQL.
 */
public interface PromotionsDao {

    void insertPromotion(Promotion promotion);

    void insertAll(Promotion... promotions);

    int updatePromotion(Promotion promotion);

    void updateAll(Promotion... promotions);

    /** Replaces every stored promotion with the given ones, in one transaction. */
    void updateInTransaction(Promotion... promotions);

    void deleteAll();

    Single<List<Promotion>> getPromotions();

    Single<Promotion> getPromotionById(int promotionId);

    final class DefaultImpls {
        private DefaultImpls() {}

        public static void updateInTransaction(PromotionsDao dao, Promotion... promotions) {
            // The delete runs first, so promotions missing from the new set are gone afterwards.
            // With no arguments the table is left empty.
            dao.deleteAll();
            dao.insertAll(promotions);
        }
    }
}

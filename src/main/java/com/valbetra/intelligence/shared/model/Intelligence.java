/*
 * Defines the fixed catalogue of reporting indicators. Each indicator records a category, a value
 * type, a decimal precision, the filters it can be narrowed by, and optionally a feature it
 * depends on. Every Indicator constructor funnels into the four-argument one, which sets category,
 * type, precision and filters; the feature or usage is set afterwards by the constructor that
 * received it. Callers read these properties through getters, use isActive to skip retired
 * constants, and can start from getDefaultIndicatorsList.
 */
package com.valbetra.intelligence.shared.model;

import com.valbetra.core.shared.model.FieldUsage;
import com.valbetra.core.shared.model.ValbetraFeature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Only a namespace for the nested enums below; it holds no state of its own.
 */
public class Intelligence {

    /**
     * Grouping for indicators; every active constant has one, while the two UNUSED constants carry
     * null.
     */
    public enum Category {
        OUTREACH,
        SAVINGS_PORTFOLIO,
        LOAN_PORTFOLIO,
        LOAN_TRANSACTION,
        RISK_ANALYSIS,
        ORGANIZATION
    }

    /**
     * Kind of value an indicator yields; read together with decimalPrecision, which is 0 unless a
     * constant passes 2.
     */
    public enum Type {
        NUMBER,
        PERCENTAGE,
        MONEY
    }

    /**
     * Dimensions an indicator may be restricted by; each constant lists only the ones that apply
     * to it.
     */
    public enum Filter {
        BRANCH,
        CENTRE,
        OFFICER,
        LOAN_PRODUCT,
        SAVINGS_PRODUCT
    }

    /**
     * Each constant is passed to one of the private constructors below; the argument shape picks
     * the constructor, so adding an int or a ValbetraFeature changes which defaults apply.
     */
    public enum Indicator {
        NUM_CLIENTS(Category.OUTREACH, Type.NUMBER, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.OFFICER)),
        NUM_ACTIVE_CLIENTS(Category.OUTREACH, Type.NUMBER, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.OFFICER)),
        NUM_INACTIVE_CLIENTS(Category.OUTREACH, Type.NUMBER, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.OFFICER)),
        NUM_OPEN_CLIENTS(Category.OUTREACH, Type.NUMBER, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.OFFICER)),
        NUM_CLOSED_CLIENTS(Category.OUTREACH, Type.NUMBER, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.OFFICER)),
        NUM_EXITED_CLIENTS(Category.OUTREACH, Type.NUMBER, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.OFFICER)),
        NUM_PENDING_APPROVAL_CLIENTS(Category.OUTREACH, Type.NUMBER, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.OFFICER)),
        NUM_GROUPS_BORROWING(Category.OUTREACH, Type.NUMBER, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        /**
         * Passing 2 here selects the precision constructor, so this average keeps two decimals
         * where neighbouring counts default to 0.
         */
        AVERAGE_GROUP_SIZE(Category.OUTREACH, Type.NUMBER, 2, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.OFFICER)),
        NUM_GROUP_BORROWERS(Category.OUTREACH, Type.NUMBER, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        NUM_INDIVIDUAL_BORROWERS(Category.OUTREACH, Type.NUMBER, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        PERCENTAGE_OF_FEMALE_BORROWERS(Category.OUTREACH, Type.PERCENTAGE, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        NUM_GROUPS_SAVING(Category.OUTREACH, Type.NUMBER, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.SAVINGS_PRODUCT, Filter.OFFICER)),
        NUM_INDIVIDUAL_SAVERS(Category.OUTREACH, Type.NUMBER, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.SAVINGS_PRODUCT, Filter.OFFICER)),
        NUM_GROUP_SAVERS(Category.OUTREACH, Type.NUMBER, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.SAVINGS_PRODUCT, Filter.OFFICER)),
        NUM_GROUPS(Category.OUTREACH, Type.NUMBER, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.OFFICER)),
        /**
         * The trailing feature argument makes getDependentByFeature return SOLIDARITY_GROUP for
         * this and the next constant; constants without it return null.
         */
        NUM_HYBRID_GROUPS_BORROWING(Category.OUTREACH, Type.NUMBER, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER), ValbetraFeature.SOLIDARITY_GROUP),
        NUM_HYBRID_GROUP_BORROWERS(Category.OUTREACH, Type.NUMBER, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER), ValbetraFeature.SOLIDARITY_GROUP),

        NUM_ACTIVE_SAVINGS_ACCOUNTS(Category.SAVINGS_PORTFOLIO, Type.NUMBER, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.SAVINGS_PRODUCT, Filter.OFFICER)),
        TOTAL_DEPOSITS(Category.SAVINGS_PORTFOLIO, Type.MONEY, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.SAVINGS_PRODUCT, Filter.OFFICER)),
        TOTAL_OVERDRAFTS(Category.SAVINGS_PORTFOLIO, Type.MONEY, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.SAVINGS_PRODUCT, Filter.OFFICER)),
        INTEREST_PAYABLE(Category.SAVINGS_PORTFOLIO, Type.MONEY, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.SAVINGS_PRODUCT, Filter.OFFICER)),

        NUM_LOANS_OUTSTANDING(Category.LOAN_PORTFOLIO, Type.NUMBER, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        NUM_LOANS_PENDING_DISBURSAL(Category.LOAN_PORTFOLIO, Type.NUMBER, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        NUM_LOANS_IN_ARREARS(Category.LOAN_PORTFOLIO, Type.NUMBER, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        NUM_LOANS_AWAITING_APPROVAL(Category.LOAN_PORTFOLIO, Type.NUMBER, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        PORTFOLIO_PENDING_DISBURSAL(Category.LOAN_PORTFOLIO, Type.MONEY, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        GROSS_LOAN_PORTFOLIO(Category.LOAN_PORTFOLIO, Type.MONEY, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        AVERAGE_LOAN_BALANCE(Category.LOAN_PORTFOLIO, Type.MONEY, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        TOTAL_DISBURSED_ACTIVE_LOANS(Category.LOAN_PORTFOLIO, Type.MONEY, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        PROJECTED_LOAN_INTEREST_EARNINGS(Category.LOAN_PORTFOLIO, Type.MONEY, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),

        TOTAL_LOANS_DISBURSED(Category.LOAN_TRANSACTION, Type.MONEY, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),

        PORTFOLIO_PERCENT_AT_RISK(Category.RISK_ANALYSIS, Type.PERCENTAGE, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        PORTFOLIO_VALUE_AT_RISK(Category.RISK_ANALYSIS, Type.MONEY, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        PAR_7_DAYS(Category.RISK_ANALYSIS, Type.PERCENTAGE, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        PAR_15_DAYS(Category.RISK_ANALYSIS, Type.PERCENTAGE, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        PAR_30_DAYS(Category.RISK_ANALYSIS, Type.PERCENTAGE, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        PAR_90_DAYS(Category.RISK_ANALYSIS, Type.PERCENTAGE, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        PAR_7_30_DAYS(Category.RISK_ANALYSIS, Type.PERCENTAGE, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        PAR_30_90_DAYS(Category.RISK_ANALYSIS, Type.PERCENTAGE, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        PAR_90_180_DAYS(Category.RISK_ANALYSIS, Type.PERCENTAGE, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        PAR_180_360_DAYS(Category.RISK_ANALYSIS, Type.PERCENTAGE, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        VAR_7_DAYS(Category.RISK_ANALYSIS, Type.MONEY, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        VAR_15_DAYS(Category.RISK_ANALYSIS, Type.MONEY, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        VAR_30_DAYS(Category.RISK_ANALYSIS, Type.MONEY, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        VAR_90_DAYS(Category.RISK_ANALYSIS, Type.MONEY, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        INTEREST_IN_SUSPENSE(Category.RISK_ANALYSIS, Type.MONEY, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),

        /**
         * Organization-level counts accept only the BRANCH filter, unlike portfolio indicators,
         * which also take centre, product and officer.
         */
        NUM_BRANCHES(Category.ORGANIZATION, Type.NUMBER, Arrays.asList(Filter.BRANCH)),
        NUM_CREDIT_OFFICERS(Category.ORGANIZATION, Type.NUMBER, Arrays.asList(Filter.BRANCH), ValbetraFeature.CREDIT_OFFICER),
        NUM_LOANS_PER_BRANCH(Category.ORGANIZATION, Type.NUMBER, 2, Arrays.asList(Filter.BRANCH)),
        /**
         * Uses the five-argument constructor, so it gets both precision 2 and the CREDIT_OFFICER
         * feature dependency.
         */
        NUM_LOANS_PER_CREDIT_OFFICER(Category.ORGANIZATION, Type.NUMBER, 2, Arrays.asList(Filter.BRANCH), ValbetraFeature.CREDIT_OFFICER),

        NUM_LOAN_ACCOUNTS(Category.ORGANIZATION, Type.NUMBER, Arrays.asList(Filter.BRANCH, Filter.CENTRE, Filter.LOAN_PRODUCT, Filter.OFFICER)),
        NUM_USERS(Category.ORGANIZATION, Type.NUMBER, Arrays.asList(Filter.BRANCH)),

        /**
         * Built through the usage constructor: null category and type, precision 0, an empty
         * filter list, and isActive false, so readers of getCategory or getType must tolerate null
         * here.
         */
        @Deprecated
        UNIQUE_ACCOUNTS(null, null, FieldUsage.UNUSED),
        SEPERATOR(null, null, FieldUsage.UNUSED);

        private final Category category;
        private final Type type;
        /**
         * The initializer value is always replaced, because every constructor reaches the
         * four-argument one, which assigns the passed list.
         */
        private List<Filter> filters = new ArrayList<>();
        private final int decimalPrecision;
        /**
         * Defaults to ACTIVE; only the FieldUsage constructor overwrites it.
         */
        private FieldUsage usage = FieldUsage.ACTIVE;
        /**
         * Stays null unless a constructor taking a ValbetraFeature was used.
         */
        private ValbetraFeature dependentByFeature;

        /**
         * Base constructor that all others delegate to; it stores the given list reference as is.
         */
        private Indicator(Category category, Type type, int decimalPrecision, List<Filter> filters) {
            this.category = category;
            this.type = type;
            this.decimalPrecision = decimalPrecision;
            this.filters = filters;
        }

        /**
         * The feature is assigned after this(...) because a delegating call must be the first
         * statement.
         */
        private Indicator(Category category, Type type, int decimalPrecision, List<Filter> filters, ValbetraFeature dependentByFeature) {
            this(category, type, decimalPrecision, filters);
            this.dependentByFeature = dependentByFeature;
        }

        /**
         * Shortcut for whole-number indicators: precision 0.
         */
        private Indicator(Category category, Type type, List<Filter> filters) {
            this(category, type, 0, filters);
        }

        /**
         * Same as the three-argument form plus a feature dependency, with precision fixed at 0.
         */
        private Indicator(Category category, Type type, List<Filter> filters, ValbetraFeature dependentByFeature) {
            this(category, type, 0, filters);
            this.dependentByFeature = dependentByFeature;
        }

        /**
         * Gives each UNUSED constant its own new empty list, so getFilters returns an empty list
         * rather than null.
         */
        private Indicator(Category category, Type type, FieldUsage usage) {
            this(category, type, 0, new ArrayList<Filter>());
            this.usage = usage;
        }

        public Category getCategory() {
            return category;
        }

        public Type getType() {
            return type;
        }

        public int getDecimalPrecision() {
            return decimalPrecision;
        }

        /**
         * Returns the stored list itself, so a caller holding it sees the same instance as every
         * other caller; for most constants it is the fixed-size list built by Arrays.asList.
         */
        public List<Filter> getFilters() {
            return filters;
        }

        /**
         * Null for every constant except the four declared with SOLIDARITY_GROUP or
         * CREDIT_OFFICER.
         */
        public ValbetraFeature getDependentByFeature() {
            return dependentByFeature;
        }

        /**
         * Builds a new fixed-size list of seven constants on each call, in the order written, so
         * adding or removing entries is not supported on the result.
         */
        public static List<Indicator> getDefaultIndicatorsList() {
            return Arrays.asList(NUM_ACTIVE_CLIENTS, NUM_GROUPS, NUM_LOANS_AWAITING_APPROVAL, TOTAL_DEPOSITS, TOTAL_OVERDRAFTS, GROSS_LOAN_PORTFOLIO, PAR_30_DAYS);
        }

        /**
         * Compares with ACTIVE via equals, so it returns true for all constants except
         * UNIQUE_ACCOUNTS and SEPERATOR, which were built with UNUSED.
         */
        public boolean isActive() {
            return FieldUsage.ACTIVE.equals(usage);
        }
    }
}
